/*
 * Loads course data for the given nOrg and nTime and maps the reply onto view calls. A "200" code
 * sends the AppPrincipalAitimeBean data to the Success hook, and any other code calls Fail. The
 * end hook then calls Fail when its error flag is set and End otherwise. The presenter holds no
 * fields of its own.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.OnlineCourseDataContract;
import com.pridarel.xdj.android.mvp.model.AppPrincipalAitimeBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:主管端在线课程数据Presenter
 */
public class OnlineCourseDataPresenter extends MvpBasePresenter<OnlineCourseDataContract.View> implements OnlineCourseDataContract.Presenter {

    /**
     * Loads the course data for nOrg and nTime, delivering the results on
     * the main thread.
     */
    @Override
    public void appPrincipalAitime(Context context, String cmd, int nOrg, int nTime) {
        Api.getInstance().service.appPrincipalAitime(cmd, nOrg, nTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppPrincipalAitimeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Gives the subscription handle to addDisposable from the base presenter.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppPrincipalAitimeBean> appPrincipalAitimeBeanResponseBean) {
                        // Only the exact string "200" is success; a null code takes the Fail
                        // branch without throwing.
                        if ("200".equals(appPrincipalAitimeBeanResponseBean.getCode())) {
                            getView().appPrincipalAitimeSuccess(appPrincipalAitimeBeanResponseBean.getData());
                        } else {
                            getView().appPrincipalAitimeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A non-200 reply and an error flag both end at appPrincipalAitimeFail, so
                        // the view sees the same call for either.
                        if (isError) {
                            getView().appPrincipalAitimeFail();
                        } else {
                            getView().appPrincipalAitimeEnd();
                        }
                    }
                });
    }
}
