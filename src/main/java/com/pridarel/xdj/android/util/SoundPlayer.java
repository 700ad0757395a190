package com.pridarel.xdj.android.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * 答题音效：点击、删除、正确、错误、完成。
 * The effects are short WAV files in assets/sound/. They are loaded into a SoundPool on first use;
 * release() frees the pool and the next play loads them again, so one instance can outlive
 * onPause. A missing file leaves that effect silent.
 */
public class SoundPlayer {

    private static final String CLICK = "sound/click.wav";
    private static final String DELETE = "sound/delete.wav";
    private static final String CORRECT = "sound/correct.wav";
    private static final String ERROR = "sound/error.wav";
    private static final String COMPLETE = "sound/complete.wav";

    /**
     * The application context is kept so the player can outlive the screen that created it.
     */
    private final Context mContext;
    private SoundPool soundPool;
    /**
     * Each id stays 0 when its asset could not be copied, and play() ignores 0. After release()
     * the ids are stale until prepare() reloads them.
     */
    private int clickId, deleteId, correctId, errorId, completeId;
    /**
     * Sound ids whose loading has finished; SoundPool cannot play a sound before that.
     */
    private final Set<Integer> loadedIds = new HashSet<>();
    /**
     * An effect asked for while it was still loading; it plays as soon as it is ready.
     */
    private int pendingId = 0;

    public SoundPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    public void playClickSoundEffect() {
        prepare();
        play(clickId);
    }

    public void playDeleteSoundEffect() {
        prepare();
        play(deleteId);
    }

    public void playCorrectSoundEffect() {
        prepare();
        play(correctId);
    }

    public void playErrorSoundEffect() {
        prepare();
        play(errorId);
    }

    public void playCompleteSoundEffect() {
        prepare();
        play(completeId);
    }

    /**
     * 释放音效资源
     */
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        loadedIds.clear();
        // Ids of the released pool mean nothing to the next one, so the loaded set and the pending
        // id are forgotten with it.
        pendingId = 0;
    }

    private void prepare() {
        if (soundPool != null) {
            return;
        }
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most three effects sound together. A fourth stops one of the running streams, the
        // oldest among those of lowest priority.
        soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(attributes).build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // A callback from a pool that has been released meanwhile, or from a failed load
                // (status not 0), is ignored, so that id never counts as loaded.
                if (status != 0 || pool != soundPool) {
                    return;
                }
                loadedIds.add(sampleId);
                // Only the last effect asked for while loading is remembered. Earlier requests are
                // dropped, not queued.
                if (sampleId == pendingId) {
                    pendingId = 0;
                    pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                }
            }
        });
        // Loading is asynchronous: each call returns its id at once, and the listener marks the id
        // ready later.
        clickId = load(CLICK);
        deleteId = load(DELETE);
        correctId = load(CORRECT);
        errorId = load(ERROR);
        completeId = load(COMPLETE);
    }

    /**
     * SoundPool reads from a file path, so the asset is first copied once into the app's cache
     * directory.
     *
     * @return the SoundPool id, or 0 when the asset cannot be read
     */
    private int load(String assetName) {
        // The cached copy is reused while it exists. If the system clears the cache, it is copied
        // again on the next prepare().
        File file = new File(mContext.getCacheDir(), assetName);
        if (!file.exists()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                // The asset names contain the "sound/" folder, so that folder must exist under the
                // cache directory.
                file.getParentFile().mkdirs();
                in = mContext.getAssets().open(assetName);
                File temp = new File(file.getPath() + ".tmp");
                out = new FileOutputStream(temp);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // Closed before the rename so every byte is on disk. Set to null so the finally
                // block does not close it a second time.
                out.close();
                out = null;
                // Renamed only when complete, so a half-written copy is never loaded.
                if (!temp.renameTo(file)) {
                    return 0;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return 0;
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        return soundPool.load(file.getPath(), 1);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void play(int soundId) {
        if (soundId == 0 || soundPool == null) {
            return;
        }
        if (loadedIds.contains(soundId)) {
            // Full volume on both channels, priority 1, no loop, normal rate.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        } else {
            // Replaces any effect that was already pending.
            pendingId = soundId;
        }
    }
}
