/*
 * Fetches AppAiExercisesTotalBean data through one service call. The request runs on the io
 * scheduler and results are observed on the main thread. The bean reaches the view only when the
 * reply code is "200"; any other code, or a stream error, goes to the Fail callback.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentPkRankingContract;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesTotalBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StudentPkRankingPresenter extends MvpBasePresenter<StudentPkRankingContract.View> implements StudentPkRankingContract.Presenter {
    /**
     * Presenter for the PK ranking screen; it loads the exercise totals for one nAIIndex.
     */
    @Override
    public void appAiExercisesTotal(Context context, String cmd, int nAIIndex) {
        // cmd and nAIIndex go to the service unchanged.
        Api.getInstance().service.appAiExercisesTotal(cmd, nAIIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAiExercisesTotalBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registers the subscription with the base presenter through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAiExercisesTotalBean> responseBean) {
                        // A null code, or any code other than "200" such as "404", leads to
                        // appAiExercisesTotalFail.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appAiExercisesTotalSuccess(responseBean.getData());
                        } else {
                            getView().appAiExercisesTotalFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A stream error also calls appAiExercisesTotalFail, so the view gets the
                        // same callback for both kinds of failure.
                        if (isError) {
                            getView().appAiExercisesTotalFail();
                        } else {
                            getView().appAiExercisesTotalEnd();
                        }
                    }
                });

    }
}
