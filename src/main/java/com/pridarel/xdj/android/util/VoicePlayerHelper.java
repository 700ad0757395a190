/*
 * Plays one audio source at a time through a single shared MediaPlayer, choosing an output route
 * before each load and reporting progress to one OnPlayListener. Callers load with
 * prepareDataSource, wait for onPrepared, then call start; start runs a one-second Timer whose
 * ticks go through a Handler that calls onPlay, and pause, stop, completion and release cancel it.
 * Completion stops and resets the player before onCompletion is called, so the same player can
 * take the next source. Every caller of the singleton shares the player, listener, timer and audio
 * manager.
 */
package com.pridarel.xdj.android.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pridarel.xdj.android.interfaces.OnPlayListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//语音播放辅助类
public class VoicePlayerHelper {
    private MediaPlayer mediaPlayer;
    private Context mContext;
    private AudioManager audioManager;
    private OnPlayListener onPlayListener;
    private TimerTask mTimerTask;
    private Timer mTimer;


    private static VoicePlayerHelper instance;

    /**
     * A lazily built singleton; the context from the first call is kept, and contexts passed later
     * are ignored.
     */
    public static VoicePlayerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayerHelper.class) {
                if (instance == null)
                    instance = new VoicePlayerHelper(context);
            }
        }
        return instance;
    }

    private VoicePlayerHelper(Context context) {
        mContext = context;
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    public void seekTo(int currentPosition) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(currentPosition);
        }
    }


    /**
     * Empty urls are ignored and leave the previous source in place. A playing source is stopped
     * first; otherwise the existing player is reused, or one is created on the first call or after
     * release. Playback does not begin here: prepareAsync returns at once, and the caller must
     * call start once onPrepared arrives. An IOException from setDataSource is only printed.
     */
    public void prepareDataSource(String url, final OnPlayListener onPlayListener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stopAudio();
            }
        } else {
            mediaPlayer = new MediaPlayer();
        }

        // The field holds the listener for completion and timer ticks; the onPrepared callback
        // below uses the parameter directly.
        this.onPlayListener = onPlayListener;
        try {
            setSpeaker();
            // reset returns the player to idle, so setDataSource is legal even when the player
            // held a finished or paused source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (onPlayListener != null) {
                        onPlayListener.onPrepared(mediaPlayer);
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlayCompletion();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a playing player is paused, and the timer is cancelled so that onPlay ticks stop along
     * with the sound.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            cancelTimer();
        }
    }

    public void start() {
        // Does nothing while already playing, so repeated calls neither restart the audio nor add
        // timers.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            startTimer();
        }
    }

    /**
     * While playing, this jumps back to the beginning; otherwise it starts playback from the
     * current position.
     */
    public void resume() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Runs from MediaPlayer's completion callback; the listener receives the player after stop and
     * reset, when it is idle with no source.
     */
    private void onPlayCompletion() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        cancelTimer();

        if (onPlayListener != null) {
            onPlayListener.onCompletion(mediaPlayer);
        }
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        cancelTimer();
    }

    /**
     * After release the field is null, so the next prepareDataSource builds a fresh player.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        cancelTimer();
    }

    /**
     * On API 23 and up, it lists output types other than earpiece and telephony and prefers, in
     * order: a wired headset, Bluetooth when both A2DP and SCO outputs are present, the built-in
     * speaker or a dock, and otherwise the receiver; with no such outputs the route stays as it
     * was. Older versions check for a wired headset, then a connected Bluetooth headset, then
     * choose the speaker if music volume is above zero and the receiver if not.
     */
    private void setSpeaker() {
        if (mContext == null) {
            return;
        }

        if (audioManager == null) {
            audioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            List<Integer> list = new ArrayList<>();
            for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfos) {
                if (audioDeviceInfo.getType() != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE && audioDeviceInfo.getType() != AudioDeviceInfo.TYPE_TELEPHONY) {
                    list.add(audioDeviceInfo.getType());
                }
            }
            if (list.size() > 0) {
                if (list.contains(AudioDeviceInfo.TYPE_WIRED_HEADSET)) {
                    changeToHeadset();
                } else if (list.contains(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) && list.contains(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)) {
                    changeToBluetooth();
                } else if (list.size() > 0 && (list.contains(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) || list.contains(AudioDeviceInfo.TYPE_DOCK))) {
                    changeToSpeaker();
                } else {
                    changeToReceiver();
                }
            }
        } else {
            if (audioManager.isWiredHeadsetOn()) {
                changeToHeadset();
            } else {
                BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
                if (blueadapter != null && blueadapter.isEnabled()) {
                    if (BluetoothAdapter.STATE_CONNECTED == blueadapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                        changeToBluetooth();
                    } else {
                        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                            changeToSpeaker();
                        } else {
                            changeToReceiver();
                        }
                    }
                } else {
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                        changeToSpeaker();
                    } else {
                        changeToReceiver();
                    }
                }
            }
        }
    }


    /**
     * audioManager is created in setSpeaker, so this method and the other public route changers
     * need a prior prepareDataSource with a non-null context.
     */
    public void changeToSpeaker() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(true);
    }

    public void changeToBluetooth() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
    }

    public void changeToHeadset() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
    }

    public void changeToReceiver() {
        audioManager.setSpeakerphoneOn(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * The task and timer are each made only when null, and the timer is scheduled only when it is
     * created: the first tick comes at once, then one every 1000 ms. cancelTimer nulls both so
     * that a new pair is built next time, since a cancelled Timer or TimerTask cannot be scheduled
     * again.
     */
    private void startTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
        }
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Created while the constructor runs, this Handler uses the constructing thread's Looper, so
     * onPlay runs on that thread rather than on the Timer thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mediaPlayer != null && onPlayListener != null) {
                    onPlayListener.onPlay(mediaPlayer);
                }
            }
            return false;
        }
    });

    private void cancelTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
