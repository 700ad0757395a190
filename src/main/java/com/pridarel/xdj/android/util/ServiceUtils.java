package com.pridarel.xdj.android.util;

import android.app.ActivityManager;
import android.content.Context;

import com.pridarel.xdj.android.base.BaseApplication;

import java.util.List;

/**
 * 服务状态
 */
public class ServiceUtils {

    /**
     * 本应用中类名为 serviceClassName 的服务是否在运行
     *
     * @param serviceClassName 服务的完整类名，例如 MessageService.class.getName()
     */
    public static boolean isServiceRunning(String serviceClassName) {
        // getSystemService can return null here; the service is then reported as not running
        // rather than throwing.
        ActivityManager manager = (ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Since Android 8.0 this lists only the caller's own services, which is all that is
        // asked about here.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        // Only the class name is compared, not the package. Entries without a component are
        // skipped.
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && serviceClassName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
