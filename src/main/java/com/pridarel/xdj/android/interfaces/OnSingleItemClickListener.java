/*
 * Filters whole-row clicks from a BaseQuickAdapter, letting one through per second. A single
 * window covers every position the listener serves, so a quick tap on a different row is dropped
 * as well. Accepted calls pass their arguments straight to onSingleItemClick.
 */
package com.pridarel.xdj.android.interfaces;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 列表条目防重复点击
 */
public abstract class OnSingleItemClickListener implements OnItemClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    // Starts one interval back so the first click always passes.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long currentTime = SystemClock.elapsedRealtime();
        // For taps at 0, 800 and 1000 ms, the taps at 0 and 1000 pass, because the check uses >=.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleItemClick(adapter, view, position);
        }
    }

    protected abstract void onSingleItemClick(BaseQuickAdapter adapter, View view, int position);
}
