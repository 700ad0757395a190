/*
 * Fetches exercise data for the student exercise screen: a user's exercises for a class, a set of
 * exercises by id text, and one exercise's details. Each method sends its arguments unchanged to
 * the Api singleton's service. The work runs on RxJava's IO scheduler, and the view callbacks run
 * on the Android main thread. A response counts as good only when its code is the string "200",
 * and then the payload goes to Success. Any other code goes to Fail. The error flag in onEnd picks
 * Fail or End. The three requests are independent, and they share only the view and the
 * disposables passed to addDisposable.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentExercisesContract;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesListIDBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfobynUidBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The StudentExercisesContract.View parameter fixes which Success, Fail and End methods getView()
 * offers to the callbacks below.
 */
public class StudentExercisesPresenter extends MvpBasePresenter<StudentExercisesContract.View> implements StudentExercisesContract.Presenter {
    @Override
    public void exercisesInfobynUid(Context mContext,String cmd, int nClass, int nUid) {
        // The nClass and nUid values go to the service as given, with no checks; zero or negative
        // values are left to the server.
        Api.getInstance().service.exercisesInfobynUid(cmd, nClass, nUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ExercisesInfobynUidBean>>(mContext) {
                    // The Disposable is stored through addDisposable before the response is
                    // handled.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ExercisesInfobynUidBean> data) {
                        // The literal comes first so a null code is read as a failure, not as a
                        // NullPointerException. For example, code "200" sends the
                        // ExercisesInfobynUidBean to exercisesInfobynUidSuccess.
                        if ("200".equals(data.getCode())) {
                            getView().exercisesInfobynUidSuccess(data.getData());
                        } else {
                            getView().exercisesInfobynUidFail();
                        }
                    }

                    // An error calls exercisesInfobynUidFail, and the same callback also covers
                    // non-"200" codes above, so the view handles both the same way.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().exercisesInfobynUidFail();
                        } else {
                            getView().exercisesInfobynUidEnd();
                        }
                    }
                });
    }

    @Override
    public void appExercisesListID(Context mContext,String cmd, String nID) {
        // nID is a single String, so the caller must build any list of ids in the form the server
        // expects.
        Api.getInstance().service.appExercisesListID(cmd,nID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppExercisesListIDBean>>(mContext) {

                    // The subscription is registered with addDisposable as soon as MyConsumer
                    // starts it, the same as in the other requests here.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppExercisesListIDBean> data) {
                        // Only a code equal to "200" reaches appExercisesListIDSuccess. For
                        // example, "404" or null calls appExercisesListIDFail and gives no server
                        // message.
                        if ("200".equals(data.getCode())) {
                            getView().appExercisesListIDSuccess(data.getData());
                        } else {
                            getView().appExercisesListIDFail();
                        }
                    }

                    // End is called only when isError is false. On an error the view gets
                    // appExercisesListIDFail instead.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().appExercisesListIDFail();
                        } else {
                            getView().appExercisesListIDEnd();
                        }
                    }
                });
    }

    @Override
    public void appExercisesInfo(Context mContext,String cmd, String exercisesId) {
        // exercisesId is passed through as a String, and it is not checked for null or empty text.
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
                        // For example, code "200" gives the AppExercisesInfoBean to
                        // appExercisesInfoSuccess, and any other code calls appExercisesInfoFail.
                        if ("200".equals(data.getCode())) {
                            getView().appExercisesInfoSuccess(data.getData());
                        } else {
                            getView().appExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Because appExercisesInfoEnd is skipped on an error, any clean-up the
                        // view does in End must also be done in Fail.
                        if (isError) {
                            getView().appExercisesInfoFail();
                        } else {
                            getView().appExercisesInfoEnd();
                        }
                    }
                });
    }
}
