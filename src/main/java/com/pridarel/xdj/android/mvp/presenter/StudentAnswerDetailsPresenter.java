/*
 * Loads one exercise's details and records an answer, in two independent requests. Both go through
 * the shared Api service with the call on io and the reply on the main thread, and both register
 * their subscription through addDisposable. Loading passes the AppExercisesInfoBean of a "200"
 * reply to the view. Recording reads only the code and, on a non-200 reply, the server's message,
 * which it forwards to the Fail call. The presenter keeps no fields, so nothing ties an answer to
 * a loaded exercise except the sExId the caller passes.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentAnswerDetailsContract;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:答题详情Presenter
 */
public class StudentAnswerDetailsPresenter extends MvpBasePresenter<StudentAnswerDetailsContract.View> implements StudentAnswerDetailsContract.Presenter {

    /**
     * Fetches the exercise info for exercisesId with cmd, delivering the result to the view on the
     * main thread.
     */
    @Override
    public void appExercisesInfo(Context context, String cmd, String exercisesId) {
        Api.getInstance().service.appExercisesInfo(cmd, exercisesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppExercisesInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppExercisesInfoBean> appExercisesInfoBeanResponseBean) {
                        // A null code is a failure here, not an exception, because equals is
                        // called on the literal.
                        if ("200".equals(appExercisesInfoBeanResponseBean.getCode())) {
                            getView().appExercisesInfoSuccess(appExercisesInfoBeanResponseBean.getData());
                        } else {
                            getView().appExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError true calls appExercisesInfoFail; false calls appExercisesInfoEnd
                        // without data.
                        if (isError) {
                            getView().appExercisesInfoFail();
                        } else {
                            getView().appExercisesInfoEnd();
                        }
                    }
                });
    }

    /**
     * Records one answer: nTop, the exercise sExId, the given answer sAnswer, and the bRight and
     * bEnd flags. Only the reply code and message are read.
     */
    @Override
    public void logExercisesadd(Context context, String cmd, int nTop, String sExId, String sAnswer, int bRight, int bEnd) {
        Api.getInstance().service.logExercisesadd(cmd, nTop, sExId, sAnswer, bRight, bEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only "200" counts as recorded; for any other code, such as "500", the
                        // server's message text is passed to logExercisesaddFail.
                        if ("200".equals(responseBean.getCode())) {
                            getView().logExercisesaddSuccess();
                        } else {
                            getView().logExercisesaddFail(responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error flag has no server reply to take a message from, so an empty
                        // string is passed to logExercisesaddFail instead.
                        if (isError) {
                            getView().logExercisesaddFail("");
                        } else {
                            getView().logExercisesaddEnd();
                        }
                    }
                });
    }
}
