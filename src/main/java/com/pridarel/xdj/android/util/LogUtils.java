/*
 * Wraps Log.i under one tag behind a static switch that stays off until setDebug(true) is called.
 */
package com.pridarel.xdj.android.util;

import android.util.Log;

/**
 * 日志工具，只在调试模式下输出
 */
public class LogUtils {

    private static final String TAG = "xdj";

    /**
     * Off until BaseApplication sets it from UrlConfig.IsDebug.
     */
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String msg) {
        if (debug) {
            // A null message is written as the text "null", so Log is never handed null.
            Log.i(TAG, msg == null ? "null" : msg);
        }
    }
}
