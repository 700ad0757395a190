package com.pridarel.xdj.android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class BigDecimalUtil {

    /**
     * 保留两位小数（四舍五入），例如 80 得到 "80.00"，66.666 得到 "66.67"。
     * NaN and infinities cannot become a BigDecimal, so they come back as Java prints them
     * ("NaN", "Infinity"); a total of 0 therefore shows "NaN%".
     */
    public static String keepTwoDecimals(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // valueOf goes through Double.toString, so 2.675 rounds to "2.68". toPlainString prints
        // 1e10 as "10000000000.00", not in exponent form.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
