// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * 提供折线数据的图表
 */
public interface LineDataProvider {
}
