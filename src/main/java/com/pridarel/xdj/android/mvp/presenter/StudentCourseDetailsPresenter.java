/*
 * Gets the data behind the student course details screen: the class info for nAITop, the video for
 * an AI class time, and the homework exercise details for an id. Each method starts one request on
 * the Api singleton's service, runs it on RxJava's IO scheduler, and delivers results on the
 * Android main thread. The responses are checked the same way in every method. Code "200" sends
 * the payload to the matching Success callback, any other code or an error calls Fail, and a
 * finish with no error calls End. Apart from the view and the disposables registered through
 * addDisposable, the methods share no state.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentCourseDetailsContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * getView() is typed as StudentCourseDetailsContract.View, and each callback below calls that
 * interface directly.
 */
public class StudentCourseDetailsPresenter extends MvpBasePresenter<StudentCourseDetailsContract.View> implements StudentCourseDetailsContract.Presenter {
    @Override
    public void appAIClassInfo(Context mContext,String cmd,int nAITop) {
        // cmd and nAITop go to the service in this order; swapping them still compiles when
        // the types line up, so keep the order.
        Api.getInstance().service.appAIClassInfo(cmd,nAITop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassInfoBean>>(mContext) {
                    // Each request registers its Disposable through addDisposable as soon as
                    // MyConsumer starts it.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassInfoBean> data) {
                        // The code must equal the string "200" exactly, so a null code or a value
                        // such as "201" goes to appAIClassInfoFail.
                        if ("200".equals(data.getCode())) {
                            getView().appAIClassInfoSuccess(data.getData());
                        } else {
                            getView().appAIClassInfoFail();
                        }
                    }

                    // isError decides between Fail and End. Fail is also reached from onSuccess
                    // when the code is not "200", so the view may see Fail from either path.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().appAIClassInfoFail();
                        } else {
                            getView().appAIClassInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void appAIClassVideo(Context mContext,String cmd, int nAITime) {
        // cmd and nAITime are passed unchanged to the video service, which the schedule and live
        // class presenters call too.
        Api.getInstance().service.appAIClassVideo(cmd,nAITime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassVideoBean>>(mContext) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassVideoBean> data) {
                        // Only the payload reaches the view on success. On a non-"200" code the
                        // response is discarded and appAIClassVideoFail gets no details.
                        if ("200".equals(data.getCode())) {
                            getView().appAIClassVideoSuccess(data.getData());
                        } else {
                            getView().appAIClassVideoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // End fires only when isError is false. On an error the view must treat
                        // appAIClassVideoFail as the last callback.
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
        // The String exercisesId is passed as given, and no int-to-text conversion happens here.
        Api.getInstance().service.appExercisesInfo(cmd,exercisesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppExercisesInfoBean>>(mContext) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppExercisesInfoBean> data) {
                        // For example, code "200" passes the AppExercisesInfoBean to
                        // appExercisesInfoSuccess, while a missing code calls
                        // appExercisesInfoFail.
                        if ("200".equals(data.getCode())) {
                            getView().appExercisesInfoSuccess(data.getData());
                        } else {
                            getView().appExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Fail is reached both on error and on a non-"200" code, so its handler
                        // cannot tell which of the two happened.
                        if (isError) {
                            getView().appExercisesInfoFail();
                        } else {
                            getView().appExercisesInfoEnd();
                        }
                    }
                });
    }
}
