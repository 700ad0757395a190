// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.components;

/**
 * 图表组件（轴、图例、描述）的基类
 */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
        // drawing only
    }

    public void setTextColor(int color) {
        // drawing only
    }

    public void setTextSize(float size) {
        // drawing only
    }

    public void setXOffset(float xOffset) {
        // drawing only
    }

    public void setYOffset(float yOffset) {
        // drawing only
    }
}
