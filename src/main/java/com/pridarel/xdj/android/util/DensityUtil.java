/*
 * Converts between dp and px using the system display density.
 */
package com.pridarel.xdj.android.util;

import android.content.res.Resources;

/**
 * dp与px转换，按屏幕密度计算，不需要Context
 */
public class DensityUtil {

    /**
     * dp转px，四舍五入取整，例如密度3时 15dp 得到 45px
     */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive input. For
        // example, 15.2dp at density 3 is 45.6 + 0.5, which gives 46.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px转dp，四舍五入取整，例如密度3时 45px 得到 15dp
     */
    public static int px2dp(float pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
}
