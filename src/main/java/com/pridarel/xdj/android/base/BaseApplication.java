/*
 * On creation the app stores itself as the static instance returned by getAppContext, then sets up
 * logging, the activity stack, preferences, toasts, the X5 web engine, the downloader, push and
 * crash reporting. A lifecycle callback counts started, resumed, paused and stopped activities and
 * keeps every created, not yet destroyed activity in store. isApplicationVisible and isFormBack
 * read those counters. Crash reports are uploaded only from the process whose name, read from
 * /proc, matches the package name.
 */
package com.pridarel.xdj.android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.util.LogUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Stack;

public class BaseApplication extends Application {
    /**
     * Counters only grow and are compared in pairs. For example, with one screen started and
     * resumed (1, 0, 0, 1) the app is visible and isFormBack is true. After that screen pauses but
     * before it stops, paused is 1 and stopped is 0, so the app is still visible but isFormBack is
     * false.
     */
    private int stopped = 0, started = 0, paused = 0, resumed = 0;
    /**
     * Activities are added on create and removed on destroy; BaseActivity treats an empty stack as
     * meaning no screen is left.
     */
    private Stack<Activity> store;

    /**
     * Null until onCreate runs; it is assigned before any setup call, so getAppContext already
     * works during setup.
     */
    private static BaseApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        initAppForMainProcess();
    }

    public static BaseApplication getAppContext() {
        return mApp;
    }

    private void initAppForMainProcess() {
        mApp = this;
        LogUtils.setDebug(UrlConfig.IsDebug);
        // Created before the lifecycle callbacks are registered, so the first created activity has
        // a stack to join.
        store = new Stack<>();

        registerActivityLifecycleCallbacks(new SwitchBackgroundCallbacks());

        SpUtil.init(mApp);

        ToastUtils.init(mApp);

        initX5Environment();

        FileDownloader.setup(mApp);

        JPushInterface.setDebugMode(UrlConfig.IsDebug);    //设置开启日志,发布时请关闭日志
        JPushInterface.init(mApp);            // 初始化 JPush

        initBugLy();

    }

    private void initBugLy() {
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A null name, meaning the /proc read failed, is treated as the main process, so reporting
        // stays on.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(getApplicationContext(), UrlConfig.buglyAppId, UrlConfig.IsDebug, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name followed by NUL characters. trim removes
            // every character at or below the space character, so it strips that padding as well.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    // True while at least one activity is started and not yet stopped
    public boolean isApplicationVisible() {
        return started > stopped;
    }

    // True while visible and every started activity has been resumed and every stopped one paused
    public boolean isFormBack() {
        return started > stopped && started == resumed && stopped == paused;
    }

    private class SwitchBackgroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            store.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            paused++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stopped++;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            store.remove(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    public Stack<Activity> getStore() {
        return store;
    }


    private void initX5Environment() {
        // Lets the X5 core be downloaded on a non-Wi-Fi connection.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
                // Logs whether the X5 view setup succeeded.
                LogUtils.i("tag90--> " + b);
            }

            @Override
            public void onCoreInitFinished() {

            }

        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


}
