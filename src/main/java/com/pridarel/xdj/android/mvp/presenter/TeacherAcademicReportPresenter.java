/*
 * Requests appAiteachInfo data by nAIIndex and reports it to the academic report view. The call
 * runs on the IO scheduler, callbacks arrive on the main thread, and the subscription is
 * registered through addDisposable on start. A reply with code "200" passes its data to
 * appAiteachInfoSuccess. Any other code, including null, or a failed stream goes to
 * appAiteachInfoFail, and a stream ending without failure calls appAiteachInfoEnd.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherAcademicReportContract;
import com.pridarel.xdj.android.mvp.model.AppAiteachInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeacherAcademicReportPresenter extends MvpBasePresenter<TeacherAcademicReportContract.View>
        implements TeacherAcademicReportContract.Presenter {
    @Override
    public void appAiteachInfo(Context c, String cmd, int nAIIndex) {
        Api.getInstance().service.appAiteachInfo(cmd, nAIIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAiteachInfoBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAiteachInfoBean> bean) {
                        // The equals call starts from the literal, so a null code counts as
                        // failure instead of throwing.
                        if ("200".equals(bean.getCode())) {
                            getView().appAiteachInfoSuccess(bean.getData());
                        } else {
                            getView().appAiteachInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        // True repeats the Fail callback; false sends End, which carries no data.
                        if (failed) {
                            getView().appAiteachInfoFail();
                        } else {
                            getView().appAiteachInfoEnd();
                        }
                    }
                });
    }
}
