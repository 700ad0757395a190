/*
 * Shows toast messages from plain text or from string resources through the ToastUtils library,
 * and skips empty text.
 */
package com.pridarel.xdj.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.pridarel.xdj.android.base.BaseApplication;

/**********************************************
 * 功能： Toast工具类
 **********************************************/
public class ToastUtil {

    /**
     * Read once, when the class is first loaded; the resource-id overloads resolve their text with
     * it.
     */
    private static Context mContext = BaseApplication.getAppContext();

    private static void showCenter(CharSequence msg, int duration) {
        // Null or empty text returns before reaching ToastUtils, so nothing is shown.
        if (TextUtils.isEmpty(msg)) return;
        ToastUtils.show(msg);
    }

    /**
     * 加载Toast
     *
     * @param msg 文本
     */
    public static void show(CharSequence msg) {

        showCenter(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 加载Toast
     *
     * @param resId 文本Id
     */
    public static void show(int resId) {
        // getText throws Resources.NotFoundException for an unknown id.
        CharSequence msg = mContext.getResources().getText(resId);
        showCenter(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 加载Toast
     *
     * @param msg 文本
     */
    public static void showLong(CharSequence msg) {
        showCenter(msg, Toast.LENGTH_LONG);
    }

    /**
     * 加载Toast
     *
     * @param resId 文本Id
     */
    public static void showLong(int resId) {
        CharSequence msg = mContext.getResources().getText(resId);
        showCenter(msg, Toast.LENGTH_LONG);
    }
}
