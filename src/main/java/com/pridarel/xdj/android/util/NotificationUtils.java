/*
 * Shows an AlertCommon dialog over a FragmentActivity when the app's notifications are turned off,
 * offering to open the system notification settings. The positive button hands off to
 * openNotificationSettings, which picks the settings screen by Android version. The negative
 * button only stores an ignore flag through SpUtil. checkNotify itself never reads that flag, so
 * callers decide whether to call it again.
 */
package com.pridarel.xdj.android.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.ui.alert.AlertCommon;

/**
 * 通知权限检查
 */
public class NotificationUtils {

    /**
     * 通知被关闭时弹框提示：去开启 跳到本应用的通知设置；取消 记下忽略，之后不再检查。
     * Nothing is shown while notifications are enabled, or when the activity cannot host a
     * dialog fragment.
     */
    public static void checkNotify(final Activity activity) {
        // When notifications are enabled the method returns here, before any dialog is built.
        if (activity == null || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        // AlertCommon is shown through a support FragmentManager, which only a FragmentActivity
        // provides.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        new AlertCommon()
                .setContentStr("通知权限未开启，将收不到作业和上课提醒。\n请点击\"去开启\"，打开通知。")
                .setPositiveStr(activity.getString(R.string.go_open))
                .setNegativeStr(activity.getString(R.string.cancel))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative(String value) {
                        SpUtil.setIgnoreNotify(true);
                    }

                    @Override
                    public void onPositive(String value) {
                        openNotificationSettings(activity);
                    }
                })
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "notifyPermission");
    }

    /**
     * Android 8.0+ opens this app's notification page; older versions open the app details page.
     */
    private static void openNotificationSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: uri points the details screen at this app.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivity(intent);
    }
}
