/*
 * Loads every course of one class and turns the reply into view calls. The request runs through
 * the shared Api service. A "200" code delivers the AppAIClassAllBean data to
 * appAIClassAllSuccess, and any other code calls appAIClassAllFail. The end hook calls Fail or End
 * by its error flag.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentAllCoursesContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:学生端全部课程Presenter
 */
public class StudentAllCoursesPresenter extends MvpBasePresenter<StudentAllCoursesContract.View> implements StudentAllCoursesContract.Presenter {

    /**
     * Loads all courses of class nClass, with the network call on io and the callbacks
     * on the main thread.
     */
    @Override
    public void appAIClassAll(Context context, String cmd, int nClass) {
        Api.getInstance().service.appAIClassAll(cmd, nClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassAllBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Hands the subscription to addDisposable from the base presenter.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassAllBean> appAIClassAllBeanResponseBean) {
                        // A null code takes the Fail branch rather than throwing, since the
                        // literal is the receiver of equals.
                        if ("200".equals(appAIClassAllBeanResponseBean.getCode())) {
                            getView().appAIClassAllSuccess(appAIClassAllBeanResponseBean.getData());
                        } else {
                            getView().appAIClassAllFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError true calls appAIClassAllFail; false calls appAIClassAllEnd,
                        // which carries no data.
                        if (isError) {
                            getView().appAIClassAllFail();
                        } else {
                            getView().appAIClassAllEnd();
                        }
                    }
                });
    }
}
