// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * 一个数据点
 */
public class Entry {

    private float x;
    private float y;

    /**
     * @param icon 点上的图标（只用于绘制）
     */
    public Entry(float x, float y, Drawable icon) {
        // The icon is dropped, unlike MPAndroidChart.
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
