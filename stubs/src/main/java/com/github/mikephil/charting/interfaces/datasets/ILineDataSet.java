// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * 折线图的一条数据线
 */
public interface ILineDataSet {
}
