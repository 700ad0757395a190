// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/**
 * 折线图：保存 LineData 和左右两根 Y 轴
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        // no touch handling in this stand-in
    }

    public void setScaleXEnabled(boolean enabled) {
        // no touch handling in this stand-in
    }

    public void setScaleYEnabled(boolean enabled) {
        // no touch handling in this stand-in
    }

    public void setPinchZoom(boolean enabled) {
        // no touch handling in this stand-in
    }

    public void setDrawGridBackground(boolean enabled) {
        // drawing only
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        // drawing only
    }

    public void fitScreen() {
        // drawing only
    }
}
