// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// The media manager as the player view sees it: the current source, its state and a position
// that advances with the clock while playing.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {

    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    /**
     * 准备播放 url，准备好后在主线程回调 listener 的 onPrepared（失败回调 onError）
     */
    void prepare(String url, boolean cache);

    void start();

    void pause();

    void seekTo(long position);

    void releaseMediaPlayer();

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();
}
