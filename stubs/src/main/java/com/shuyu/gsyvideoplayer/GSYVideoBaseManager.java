// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// The shared media manager: it keeps the source, whether it is prepared and playing, its
// duration and a position that advances with the clock (SystemClock) while playing, and tells
// its listener (the player view) when it is prepared, fails, or reaches the end.
// The duration is read from the source's metadata (MediaMetadataRetriever); when it is unknown
// (0) the position keeps advancing and no completion is reported.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected Context context;
    /**
     * Only stored in this stub; nothing here applies these options, which the library hands to its
     * player core.
     */
    protected List<VideoOptionModel> optionModelList;

    private GSYMediaPlayerListener listener;

    private String url;
    /**
     * 每次准备或释放都加一，用来丢弃过期的准备结果
     */
    private int prepareId;
    private boolean prepared;
    private boolean playing;
    /**
     * 时长（毫秒），0 表示未知
     */
    private long duration;
    /**
     * 最近一次开始、暂停或跳转时的位置（毫秒）
     */
    private long position;
    /**
     * 从 position 开始播放的时刻（SystemClock.elapsedRealtime）
     */
    private long startedAt;

    private final Runnable completionTask = new Runnable() {
        @Override
        public void run() {
            GSYMediaPlayerListener completed = null;
            synchronized (GSYVideoBaseManager.this) {
                if (playing && duration > 0) {
                    if (currentPosition() >= duration) {
                        position = duration;
                        playing = false;
                        completed = listener;
                    } else {
                        scheduleCompletion();
                    }
                }
            }
            if (completed != null) {
                completed.onAutoCompletion();
            }
        }
    };

    public void initContext(Context context) {
        this.context = context;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    @Override
    public synchronized GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public synchronized void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * The cache flag is ignored and nothing is decoded: only the duration is read on a background
     * thread, whereas the library can play through a local caching proxy and gives the source to a
     * real player.
     */
    @Override
    public void prepare(final String url, boolean cache) {
        final int id;
        synchronized (this) {
            resetSource();
            this.url = url;
            id = prepareId;
        }
        new Thread("GSYVideoPrepare") {
            @Override
            public void run() {
                try {
                    final long sourceDuration = readDuration(url);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onPrepareDone(id, sourceDuration);
                        }
                    });
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onPrepareFailed(id);
                        }
                    });
                }
            }
        }.start();
    }

    private void onPrepareDone(int id, long sourceDuration) {
        GSYMediaPlayerListener current;
        synchronized (this) {
            if (id != prepareId) {
                return;
            }
            duration = sourceDuration;
            prepared = true;
            current = listener;
        }
        if (current != null) {
            current.onPrepared();
        }
    }

    private void onPrepareFailed(int id) {
        GSYMediaPlayerListener current;
        synchronized (this) {
            if (id != prepareId) {
                return;
            }
            url = null;
            current = listener;
        }
        if (current != null) {
            // Every failure is reported as what -1, extra 0, unlike the library, which passes on
            // the player's own error codes.
            current.onError(-1, 0);
        }
    }

    /**
     * 读取源的时长（毫秒），读不到时返回 0；源打不开时抛出异常
     */
    private static long readDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.elapsedRealtime();
        scheduleCompletion();
    }

    @Override
    public synchronized void pause() {
        if (!playing) {
            return;
        }
        position = currentPosition();
        playing = false;
        mainHandler.removeCallbacks(completionTask);
    }

    @Override
    public synchronized void seekTo(long position) {
        if (!prepared) {
            return;
        }
        if (duration > 0 && position > duration) {
            position = duration;
        }
        this.position = Math.max(0, position);
        startedAt = SystemClock.elapsedRealtime();
        if (playing) {
            scheduleCompletion();
        }
    }

    @Override
    public synchronized void releaseMediaPlayer() {
        resetSource();
    }

    @Override
    public synchronized long getCurrentPosition() {
        return currentPosition();
    }

    @Override
    public synchronized long getDuration() {
        return duration;
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    private void resetSource() {
        prepareId++;
        url = null;
        prepared = false;
        playing = false;
        duration = 0;
        position = 0;
        mainHandler.removeCallbacks(completionTask);
    }

    private long currentPosition() {
        if (!playing) {
            return position;
        }
        // The position is clock time since start, so it advances although no frames are decoded; a
        // real player reports where playback actually is.
        long now = position + (SystemClock.elapsedRealtime() - startedAt);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    private void scheduleCompletion() {
        mainHandler.removeCallbacks(completionTask);
        if (playing && duration > 0) {
            mainHandler.postDelayed(completionTask, Math.max(0, duration - currentPosition()));
        }
    }

    /**
     * 释放媒体并清除监听
     */
    protected void releaseAll() {
        setListener(null);
        releaseMediaPlayer();
    }

    /**
     * 如果 context 的界面上有 id 为 fullId 的全屏播放器，退出全屏并返回 true
     */
    protected static boolean backFromWindowFull(Context context, int fullId) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content == null ? null : content.findViewById(fullId);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }
}
