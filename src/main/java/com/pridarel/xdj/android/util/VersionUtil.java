/*
 * Reads the app's own versionName from the package manager, and returns an empty string when that
 * name is null or the package lookup fails.
 */
package com.pridarel.xdj.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本
 */
public class VersionUtil {

    /**
     * 版本名（清单里的 versionName），读不到时返回""
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
