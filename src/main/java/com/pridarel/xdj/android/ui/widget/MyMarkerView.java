package com.pridarel.xdj.android.ui.widget;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * 折线图选中点上显示的标记，内容为传入的布局（layout_markerview）
 */
public class MyMarkerView extends MarkerView {

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
