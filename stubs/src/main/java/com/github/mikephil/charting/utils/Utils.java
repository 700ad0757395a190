// Stand-in for MPAndroidChart (not served by any registry): keeps the data it is given; draws nothing.
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
