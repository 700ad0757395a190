package com.pridarel.xdj.android.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全局Gson
 */
public class GsonUtil {

    /**
     * Gson is thread-safe and keeps no per-call state, so one instance serves every caller.
     */
    private static Gson gson;

    /**
     * 返回默认配置的Gson：JSON字段名即Java字段名，null字段不输出
     */
    public static Gson buildGson() {
        // Built on the first call. The second check inside the lock stops two threads that both
        // saw null from each building one.
        if (gson == null) {
            synchronized (GsonUtil.class) {
                if (gson == null) {
                    gson = new GsonBuilder().create();
                }
            }
        }
        return gson;
    }
}
