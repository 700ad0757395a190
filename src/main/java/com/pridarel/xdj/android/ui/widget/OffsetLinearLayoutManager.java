package com.pridarel.xdj.android.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 能给出准确纵向滚动距离的LinearLayoutManager
 * 条目高度不一时，默认的 computeVerticalScrollOffset 只是估算；这里记下布局过的每个条目的高度，
 * 用“第一个可见条目之前所有条目的高度之和 + 第一个可见条目已滚出的部分”作为偏移
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * 条目位置 -> 条目高度（含分割线等装饰）
     */
    private final Map<Integer, Integer> heightMap = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        recordChildHeights();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        // 滚动时新进入屏幕的条目不经过 onLayoutCompleted，这里再记一次
        recordChildHeights();
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        int offset = getPaddingTop() - getDecoratedTop(firstView);
        for (int i = 0; i < firstPosition; i++) {
            Integer height = heightMap.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }

    private void recordChildHeights() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heightMap.put(getPosition(child), getDecoratedMeasuredHeight(child));
        }
    }
}
