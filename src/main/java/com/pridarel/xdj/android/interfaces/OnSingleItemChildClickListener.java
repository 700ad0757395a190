/*
 * Filters child-view clicks from a BaseQuickAdapter so that only one passes per second. The window
 * belongs to the listener instance, not to a row: a tap on position 2 within a second of a tap on
 * position 5 is also dropped. Accepted calls pass the adapter, view and position through
 * unchanged.
 */
package com.pridarel.xdj.android.interfaces;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 列表条目子控件防重复点击
 */
public abstract class OnSingleItemChildClickListener implements OnItemChildClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    // Starts one interval back so the first click always passes.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long currentTime = SystemClock.elapsedRealtime();
        // Only an accepted click updates lastClickTime, so a click at 1500 ms after one at 0
        // passes.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleItemChildClick(adapter, view, position);
        }
    }

    protected abstract void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
