/*
 * Requests an analysis report and turns the outcome into calls on the view. The request comes from
 * the shared Api service and runs on the io scheduler. An anonymous MyConsumer passes the
 * subscription to the base presenter and sends the data of a reply coded "200" to the view. Any
 * other code, or a set error flag in the end hook, reports failure.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.AnalysisReportContract;
import com.pridarel.xdj.android.mvp.model.AppAnalysisReportBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:主管端分析报告Presenter
 */
public class AnalysisReportPresenter extends MvpBasePresenter<AnalysisReportContract.View> implements AnalysisReportContract.Presenter {

    /**
     * Requests the report for cmd and nTop, with the network call on the io scheduler and
     * the view callbacks on the main thread.
     */
    @Override
    public void appAnalysisReport(Context context, String cmd, int nTop) {
        Api.getInstance().service.appAnalysisReport(cmd, nTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAnalysisReportBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Passes the subscription handle to addDisposable from MvpBasePresenter;
                        // this is the only place the presenter gets hold of it.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAnalysisReportBean> appAnalysisReportBeanResponseBean) {
                        // Putting the literal first means a null code goes to the Fail branch
                        // instead of throwing. Only the exact string "200" counts as success, so
                        // "0" or "201" fail.
                        if ("200".equals(appAnalysisReportBeanResponseBean.getCode())) {
                            getView().appAnalysisReportSuccess(appAnalysisReportBeanResponseBean.getData());
                        } else {
                            getView().appAnalysisReportFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError picks between the two end calls: true reports failure, and false
                        // calls the End hook, which carries no data.
                        if (isError) {
                            getView().appAnalysisReportFail();
                        } else {
                            getView().appAnalysisReportEnd();
                        }
                    }
                });
    }
}
