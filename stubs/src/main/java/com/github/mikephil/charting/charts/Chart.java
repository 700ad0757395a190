// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;

/**
 * 图表的基类：保存数据、描述、图例和 X 轴。绘制相关的设置在这里不起作用。
 */
public abstract class Chart<T> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * 数据改变后调用（这里没有需要重新计算的绘制数据）
     */
    public void notifyDataSetChanged() {
        // Only redraws in this stub, whereas MPAndroidChart's notifyDataSetChanged recomputes axis
        // ranges, offsets and the legend from the data; the marker, no-data text, touch and
        // animation setters below are ignored.
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        // drawing only
    }

    public void setNoDataText(String text) {
        // drawing only
    }

    public void setNoDataTextColor(int color) {
        // drawing only
    }

    public void setTouchEnabled(boolean enabled) {
        // no touch handling in this stand-in
    }

    public void animateX(int durationMillis) {
        // drawing only
    }
}
