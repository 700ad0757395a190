// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 坐标轴的基类：保存最小值，其他设置只影响绘制
 */
public abstract class AxisBase extends ComponentBase {

    protected float mAxisMinimum;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /**
     * The maximum is dropped here, while MPAndroidChart stores it and stops computing the top from
     * data.
     */
    public void setAxisMaximum(float max) {
        // drawing only
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // drawing only
    }

    public void setLabelCount(int count) {
        // drawing only
    }

    public void setGranularity(float granularity) {
        // drawing only
    }

    public void setGranularityEnabled(boolean enabled) {
        // drawing only
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // drawing only
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        // drawing only
    }
}
