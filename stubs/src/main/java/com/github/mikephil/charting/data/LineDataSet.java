// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条数据线：保存数据点，名称和样式只用于绘制
 */
public class LineDataSet implements ILineDataSet {

    private List<Entry> mValues;

    public LineDataSet(List<Entry> values, String label) {
        // The label is dropped, while MPAndroidChart keeps it for the legend and getLabel.
        mValues = values == null ? new ArrayList<Entry>() : values;
    }

    public void setValues(List<Entry> values) {
        mValues = values == null ? new ArrayList<Entry>() : values;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    /**
     * 数据点改变后调用（这里没有需要重新计算的绘制数据）
     */
    public void notifyDataSetChanged() {
    }

    public void setDrawIcons(boolean enabled) {
        // drawing only
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // drawing only
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        // drawing only
    }

    public void setColor(int color) {
        // drawing only
    }

    public void setCircleColor(int color) {
        // drawing only
    }

    public void setDrawCircles(boolean enabled) {
        // drawing only
    }

    public void setLineWidth(float width) {
        // drawing only
    }

    public void setCircleRadius(float radius) {
        // drawing only
    }

    public void setDrawCircleHole(boolean enabled) {
        // drawing only
    }

    public void setFormLineWidth(float width) {
        // drawing only
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
        // drawing only
    }

    public void setFormSize(float size) {
        // drawing only
    }

    public void setValueTextSize(float size) {
        // drawing only
    }

    public void setDrawFilled(boolean filled) {
        // drawing only
    }

    public void setFillFormatter(IFillFormatter formatter) {
        // drawing only
    }

    public void setFillDrawable(Drawable drawable) {
        // drawing only
    }

    public void setFillColor(int color) {
        // drawing only
    }
}
