/*
 * Loads one exercise's details by exercisesId and records a submitted answer, reporting each
 * result to the answer details view. Both calls follow one pattern: the request runs on the IO
 * scheduler, callbacks run on the main thread, and the subscription goes to addDisposable on
 * start. A reply code of "200" means success. Any other code or a failed stream reaches the
 * method's Fail callback, and a stream that ends without failure reaches its End callback.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherAnswerDetailsContract;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeacherAnswerDetailsPresenter extends MvpBasePresenter<TeacherAnswerDetailsContract.View>
        implements TeacherAnswerDetailsContract.Presenter {
    @Override
    public void appExercisesInfo(Context c, String cmd, String exercisesId) {
        Api.getInstance().service.appExercisesInfo(cmd, exercisesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppExercisesInfoBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppExercisesInfoBean> bean) {
                        // Null and non-"200" codes fall to appExercisesInfoFail, because the
                        // equals call starts from the literal and never throws on null.
                        if ("200".equals(bean.getCode())) {
                            getView().appExercisesInfoSuccess(bean.getData());
                        } else {
                            getView().appExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        if (failed) {
                            getView().appExercisesInfoFail();
                        } else {
                            getView().appExercisesInfoEnd();
                        }
                    }
                });
    }

    /**
     * nTop, sExId, sAnswer, bRight and bEnd pass straight to the endpoint; bRight and bEnd are
     * ints rather than booleans, so the caller supplies their numeric form.
     */
    @Override
    public void logExercisesadd(Context c, String cmd, int nTop, String sExId, String
            sAnswer, int bRight, int bEnd) {
        Api.getInstance().service.logExercisesadd(cmd, nTop, sExId, sAnswer, bRight,
                bEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // The reply body stays untyped because only its code is read, so a "200"
                        // reply calls logExercisesaddSuccess with no payload.
                        if ("200".equals(bean.getCode())) {
                            getView().logExercisesaddSuccess();
                        } else {
                            getView().logExercisesaddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        // True repeats logExercisesaddFail; false calls logExercisesaddEnd, which
                        // has no arguments.
                        if (failed) {
                            getView().logExercisesaddFail();
                        } else {
                            getView().logExercisesaddEnd();
                        }
                    }
                });
    }
}
