// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// What the media manager reports to the player view that uses it (on the main thread).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    void onError(int what, int extra);
}
