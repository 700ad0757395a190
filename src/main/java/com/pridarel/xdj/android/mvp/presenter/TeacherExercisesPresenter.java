/*
 * Serves the teacher exercises view with three independent requests: teacherExercisesInfo for a
 * class, appRefreshClass keyed by mobile and nRole, and exercisesNotice for a class. Every method
 * builds its call from the Api singleton, subscribes on the IO scheduler and observes on the
 * Android main thread. It registers the subscription with addDisposable when it starts. A reply
 * counts as success only when its code equals "200". Any other code, or a failed stream, reaches
 * the method's Fail callback, and a stream ending without failure reaches its End callback. The
 * methods share no state, so the view may call them in any order.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherExercisesContract;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeacherExercisesPresenter extends MvpBasePresenter<TeacherExercisesContract.View>
        implements TeacherExercisesContract.Presenter {

    @Override
    public void teacherExercisesInfo(Context c, String cmd, int nClass) {
        Api.getInstance().service.teacherExercisesInfo(cmd, nClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<TeacherExercisesInfoBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<TeacherExercisesInfoBean> bean) {
                        // The equals call starts from the literal, so a null code or a code such
                        // as "500" goes to teacherExercisesInfoFail without an exception.
                        if ("200".equals(bean.getCode())) {
                            getView().teacherExercisesInfoSuccess(bean.getData());
                        } else {
                            getView().teacherExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        if (failed) {
                            getView().teacherExercisesInfoFail();
                        } else {
                            getView().teacherExercisesInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void appRefreshClass(Context c, String cmd, String mobile, int nRole) {
        Api.getInstance().service.appRefreshClass(cmd, mobile, nRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppRefreshClassBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppRefreshClassBean> bean) {
                        if ("200".equals(bean.getCode())) {
                            getView().appRefreshClassSuccess(bean.getData());
                        } else {
                            getView().appRefreshClassFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        if (failed) {
                            // True calls appRefreshClassFail; false calls appRefreshClassEnd,
                            // which carries no data.
                            getView().appRefreshClassFail();
                        } else {
                            getView().appRefreshClassEnd();
                        }
                    }
                });
    }

    @Override
    public void exercisesNotice(Context c, String cmd, int nClass) {
        Api.getInstance().service.exercisesNotice(cmd, nClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("200".equals(bean.getCode())) {
                            getView().exercisesNoticeSuccess();
                        } else {
                            getView().exercisesNoticeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        // True calls exercisesNoticeFail; otherwise exercisesNoticeEnd closes the
                        // request without data.
                        if (failed) {
                            getView().exercisesNoticeFail();
                        } else {
                            getView().exercisesNoticeEnd();
                        }
                    }
                });
    }
}
