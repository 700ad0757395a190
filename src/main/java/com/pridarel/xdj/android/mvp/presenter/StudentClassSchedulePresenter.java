/*
 * Requests a student's class schedule data and passes each result to the schedule view: the class
 * times for a class number and date, the video for an AI class time, and the homework exercise
 * details for an id. Each method fetches one result through the shared Api singleton's service.
 * RxJava subscribes on the IO scheduler and observes on the Android main thread, so the network
 * call runs off the UI thread and every view callback runs on it. The three methods do not call
 * one another and share only the view and the base presenter's disposables, so each screen decides
 * when, and in what order, to fire them.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentClassScheduleContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassTimeBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Binding the base presenter to StudentClassScheduleContract.View makes getView() return that
 * interface, so every Success, Fail and End callback used below must be declared there.
 */
public class StudentClassSchedulePresenter extends MvpBasePresenter<StudentClassScheduleContract.View> implements StudentClassScheduleContract.Presenter {

    //课程章节
    @Override
    public void appAIClassTime(Context mContext,String cmd, int nClass, String sDate) {
        // The class number nClass is passed through unchanged; the server decides what an
        // out-of-range class returns.
        Api.getInstance().service.appAIClassTime(cmd, nClass, sDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassTimeBean>>(mContext) {
                    // MyConsumer hands over the subscription's Disposable before any result
                    // arrives, and addDisposable gives it to the base presenter to hold.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassTimeBean> data) {
                        // The literal sits on the left so a null code goes to the Fail branch
                        // instead of throwing. For example, code "200" sends getData() to
                        // appAIClassTimeSuccess, while "500" or null calls appAIClassTimeFail with
                        // nothing attached.
                        if ("200".equals(data.getCode())) {
                            getView().appAIClassTimeSuccess(data.getData());
                        } else {
                            getView().appAIClassTimeFail();
                        }
                    }

                    // Fail can come from two places, a non-"200" code in onSuccess or an error
                    // flagged here, so the view's Fail handler must work for either one.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().appAIClassTimeFail();
                        } else {
                            getView().appAIClassTimeEnd();
                        }
                    }
                });
    }

    /**
     * Here nAITime is an int while appExercisesInfo takes its exercisesId as a String; callers must
     * convert.
     */
    @Override
    public void appAIClassVideo(Context mContext,String cmd, int nAITime) {
        // Follows the same thread and callback pattern as appAIClassTime. Here only cmd and the
        // int nAITime are sent.
        Api.getInstance().service.appAIClassVideo(cmd, nAITime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassVideoBean>>(mContext) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassVideoBean> data) {
                        // Any code other than the exact string "200" is reported as
                        // appAIClassVideoFail, and the payload and server message are dropped.
                        if ("200".equals(data.getCode())) {
                            getView().appAIClassVideoSuccess(data.getData());
                        } else {
                            getView().appAIClassVideoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The error path and the non-"200" path both end in appAIClassVideoFail.
                        // End is reached only when isError is false.
                        if (isError) {
                            getView().appAIClassVideoFail();
                        } else {
                            getView().appAIClassVideoEnd();
                        }
                    }
                });
    }

    //课后作业试题
    @Override
    public void appExercisesInfo(Context mContext,String cmd, String exercisesId) {
        // exercisesId is passed to the service unchanged, with no check for null or empty text.
        Api.getInstance().service.appExercisesInfo(cmd, exercisesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppExercisesInfoBean>>(mContext) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppExercisesInfoBean> data) {
                        // For example, code "200" delivers the AppExercisesInfoBean to
                        // appExercisesInfoSuccess, and any other code calls appExercisesInfoFail.
                        if ("200".equals(data.getCode())) {
                            getView().appExercisesInfoSuccess(data.getData());
                        } else {
                            getView().appExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // When isError is true, appExercisesInfoEnd is skipped, so the view must
                        // close out its loading state inside appExercisesInfoFail too.
                        if (isError) {
                            getView().appExercisesInfoFail();
                        } else {
                            getView().appExercisesInfoEnd();
                        }
                    }
                });
    }
}
