package com.pridarel.xdj.android.interfaces;

import android.media.MediaPlayer;

/**
 * 音频播放回调（VoicePlayerHelper）
 */
public interface OnPlayListener {

    /**
     * 播放中（进度更新）
     */
    void onPlay(MediaPlayer mp);

    /**
     * 准备完成
     */
    void onPrepared(MediaPlayer mp);

    /**
     * 播放完成
     */
    void onCompletion(MediaPlayer mp);
}
