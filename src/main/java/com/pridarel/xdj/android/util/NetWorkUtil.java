/*
 * Answers two yes/no questions from system services: whether an active network is connected, and
 * whether the phone is ringing or in a call.
 */
package com.pridarel.xdj.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络和通话状态
 */
public class NetWorkUtil {

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is read as offline instead of causing a failure.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When no network is active the result is null, which reads as not connected.
        return info != null && info.isConnected();
    }

    /**
     * 是否正在通话（响铃或通话中）。
     * Reading the call state needs READ_PHONE_STATE, which GuideActivity asks for before the app
     * moves on.
     */
    public static boolean phoneIsInUse(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Both CALL_STATE_RINGING and CALL_STATE_OFFHOOK differ from idle, so either state returns
        // true.
        return manager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }
}
