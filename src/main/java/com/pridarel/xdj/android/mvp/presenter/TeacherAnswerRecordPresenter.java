/*
 * The request runs on the IO scheduler, callbacks return on the Android main thread, and the
 * subscription is registered through addDisposable when it starts. A reply whose code equals "200"
 * forwards its data to appAianswerInfoSuccess. Any other code, or a failed stream, calls
 * appAianswerInfoFail, and an end without failure calls appAianswerInfoEnd.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherAnswerRecordContract;
import com.pridarel.xdj.android.mvp.model.AppAianswerInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the teacher answer record list. There is one request, keyed by nAIIndex.
 */
public class TeacherAnswerRecordPresenter extends MvpBasePresenter<TeacherAnswerRecordContract.View>
        implements TeacherAnswerRecordContract.Presenter {
    @Override
    public void appAianswerInfo(Context c, String cmd, int nAIIndex) {
        Api.getInstance().service.appAianswerInfo(cmd, nAIIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAianswerInfoBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAianswerInfoBean> bean) {
                        // The equals call starts from the literal, so a missing code counts as
                        // failure and does not throw.
                        if ("200".equals(bean.getCode())) {
                            getView().appAianswerInfoSuccess(bean.getData());
                        } else {
                            getView().appAianswerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        if (failed) {
                            // No data reaches the End callback; only the Success callback carries
                            // the bean.
                            getView().appAianswerInfoFail();
                        } else {
                            getView().appAianswerInfoEnd();
                        }
                    }
                });
    }
}
