/*
 * Lets through at most one click per second for each listener instance.
 * SystemClock.elapsedRealtime is unaffected by wall-clock changes, so a change to the device time
 * cannot block or release clicks.
 */
package com.pridarel.xdj.android.interfaces;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：同一个监听在间隔时间内的再次点击被忽略
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    // Starts one interval back so the first click always passes.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Dropped clicks leave lastClickTime unchanged, so fast tapping cannot extend the
        // one-second window.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
