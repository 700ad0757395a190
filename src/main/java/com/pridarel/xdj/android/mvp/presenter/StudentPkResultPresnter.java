/*
 * Fetches one exercise result as an AppAiExercisesOneBean through a single service call. The
 * request runs on the io scheduler and results are observed on the main thread; the subscription
 * is registered with the base presenter. A "200" code delivers the data, while any other code, or
 * a stream error, calls appAiExercisesOneFail.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentPkResultContract;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesOneBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StudentPkResultPresnter extends MvpBasePresenter<StudentPkResultContract.View>implements StudentPkResultContract.Presenter{
    /**
     * Loads the result of one exercise, sExId, at nAIIndex; nAIIndex is passed to the server
     * unchanged.
     */
    @Override
    public void appAiExercisesOne(Context context, String cmd, String sExId, int nAIIndex) {
        // sExId is passed as given; no local check for null or empty is made.
        Api.getInstance().service.appAiExercisesOne(cmd, sExId,nAIIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAiExercisesOneBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAiExercisesOneBean> responseBean) {
                        // The code is compared as a string from the literal side, so a null code
                        // reaches the Fail branch rather than throwing.
                        if("200".equals(responseBean.getCode())){
                            getView().appAiExercisesOneSuccess(responseBean.getData());
                        }else {
                            getView().appAiExercisesOneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // On a clean finish the view gets appAiExercisesOneEnd. That call also
                        // follows a non-200 reply if onEnd then runs with isError false.
                        if(isError){
                            getView().appAiExercisesOneFail();
                        }else {
                            getView().appAiExercisesOneEnd();
                        }
                    }
                });
    }
}
