/*
 * A single callback with no arguments, so implementers get no touch details.
 */
package com.pridarel.xdj.android.interfaces;

/**
 * 直播播放器被触摸时的回调
 */
public interface LiveOnTouchListener {

    void liveOnTouch();
}
