/*
 * Loads the live class screen's data: the video for an AI class time and the homework exercise
 * details for an id. Both methods start one request on the Api singleton's service, run it on
 * RxJava's IO scheduler, and deliver results on the Android main thread. Code "200" sends the
 * payload to Success, any other code or an error calls Fail, and a finish with no error calls End.
 * The two methods are independent. Each one registers its Disposable with the base presenter
 * through addDisposable.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentLiveClassContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Binding to StudentLiveClassContract.View decides which callbacks getView() can call below.
 */
public class StudentLiveClassPresenter extends MvpBasePresenter<StudentLiveClassContract.View> implements StudentLiveClassContract.Presenter {

    @Override
    public void appAIClassVideo(Context mContext,String cmd, int nAITime) {
        // The cmd and the int nAITime go to the same service call the course details screen
        // uses.
        Api.getInstance().service.appAIClassVideo(cmd, nAITime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassVideoBean>>(mContext) {
                    // The subscription's Disposable goes to addDisposable as soon as MyConsumer
                    // starts the request.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassVideoBean> data) {
                        // For example, code "200" passes the AppAIClassVideoBean to
                        // appAIClassVideoSuccess, while "500" or null calls appAIClassVideoFail.
                        if ("200".equals(data.getCode())) {
                            getView().appAIClassVideoSuccess(data.getData());
                        } else {
                            getView().appAIClassVideoFail();
                        }
                    }

                    // On an error only appAIClassVideoFail fires, and End is skipped.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().appAIClassVideoFail();
                        } else {
                            getView().appAIClassVideoEnd();
                        }
                    }
                });
    }

    @Override
    public void appExercisesInfo(Context mContext,String cmd, String exercisesId) {
        // exercisesId is a String for this request, unlike the int nAITime of the video request
        // above.
        Api.getInstance().service.appExercisesInfo(cmd,exercisesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppExercisesInfoBean>>(mContext) {
                    // The exercise request registers its Disposable the same way as the video
                    // request.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppExercisesInfoBean> data) {
                        // A non-"200" code gives appExercisesInfoFail no details, so the view
                        // cannot tell it apart from a failed request.
                        if ("200".equals(data.getCode())) {
                            getView().appExercisesInfoSuccess(data.getData());
                        } else {
                            getView().appExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // appExercisesInfoEnd is called only when isError is false, so on an error
                        // Fail is the last callback the view gets.
                        if (isError) {
                            getView().appExercisesInfoFail();
                        } else {
                            getView().appExercisesInfoEnd();
                        }
                    }
                });
    }


}
