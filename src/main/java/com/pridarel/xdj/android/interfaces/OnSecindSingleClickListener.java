/*
 * Ignores clicks that come less than 200 ms after the last accepted click. lastClickTime moves
 * only on an accepted click, so for clicks at 0, 150 and 210 ms the first and last run and the one
 * at 150 is dropped.
 */
package com.pridarel.xdj.android.interfaces;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击，间隔比 OnSingleClickListener 短，用于键盘按键等需要连续点击的地方
 */
public abstract class OnSecindSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 200;

    // Starts one interval back so the first click always passes.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
