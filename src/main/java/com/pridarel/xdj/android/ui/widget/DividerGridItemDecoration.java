package com.pridarel.xdj.android.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表（GridLayoutManager）的等间距：每列宽度相同，列与列、行与行之间留 space 像素
 * includeEdge 为 true 时四周外边也留 space；占满一整行的项（头布局、尾布局、空布局）不留间距
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final boolean mIncludeEdge;

    public DividerGridItemDecoration(Context context, int space) {
        this(context, space, false);
    }

    public DividerGridItemDecoration(Context context, int space, boolean includeEdge) {
        mSpace = space;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = params.getSpanIndex();
        int position = parent.getChildAdapterPosition(view);
        // 本行第一项之前的那一项不存在或占满一行时，本行就是第一行
        int before = position - column - 1;
        boolean firstRow = before < 0 || layoutManager.getSpanSizeLookup().getSpanSize(before) == spanCount;

        if (mIncludeEdge) {
            outRect.left = mSpace - column * mSpace / spanCount;
            outRect.right = (column + 1) * mSpace / spanCount;
            outRect.top = firstRow ? mSpace : 0;
            outRect.bottom = mSpace;
        } else {
            outRect.left = column * mSpace / spanCount;
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;
            outRect.top = firstRow ? 0 : mSpace;
            outRect.bottom = 0;
        }
    }
}
