/*
 * Runs a timed study-log report while the service is alive. onCreate builds one TimerTask and one
 * Timer, which fires first after 60000 ms and then every 60000 ms. Each tick calls logStudyadd,
 * which sends the stored student uid and UrlConfig.logType to the API on the io scheduler. The
 * Disposable of each request goes into a shared CompositeDisposable. onDestroy cancels the timer
 * and task and disposes that composite, which ends any request still pending.
 */
package com.pridarel.xdj.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.util.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class MessageService extends Service {

    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Collects the Disposable of every request that logStudyadd starts, so onDestroy can end them
     * all with one dispose call.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    /**
     * service生命周期
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not the main thread, so the
                    // request is started off the UI thread.
                    logStudyadd();
                }
            };
        }
        // 每隔一分钟
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 60000, 60000);
        }
    }

    private void logStudyadd() {
        //记录学习日志和时长
        if (SpUtil.getStudentUid() == -1) return;
        // logType is read at send time, so the report carries whichever value a screen last set,
        // for example 5 while CommonPlaybackActivity is open.
        Api.getInstance().service.logStudyadd("log_studyadd", SpUtil.getStudentUid(), UrlConfig.logType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(BaseApplication.getAppContext()) {
                    @Override
                    protected void onSuccess(ResponseBean bean) {

                    }

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onEnd(boolean isError) {

                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //粘性启动
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 销毁，结束定时器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
    }
}
