// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
