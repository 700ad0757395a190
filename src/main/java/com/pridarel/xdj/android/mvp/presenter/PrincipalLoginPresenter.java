/*
 * Sends a login request and reports its outcome to the view. The credentials and the nType and
 * nRole values go unchanged to the shared Api service, and the reply is read on the main thread. A
 * "200" code passes the AppPrincipalLoginBean to appPrincipalLoginSuccess, and anything else calls
 * appPrincipalLoginFail. The end hook calls Fail on error and End otherwise.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.PrincipalLoginContract;
import com.pridarel.xdj.android.mvp.model.AppPrincipalLoginBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:登录
 */
public class PrincipalLoginPresenter extends MvpBasePresenter<PrincipalLoginContract.View> implements PrincipalLoginContract.Presenter {

    /**
     * Sends cmd and the login credentials mobile and password with nType and nRole. The login bean
     * reaches the view only on a "200" reply.
     */
    @Override
    public void appPrincipalLogin(Context context, String cmd, String mobile, String password, int nType, int nRole) {
        Api.getInstance().service.appPrincipalLogin(cmd, mobile, password, nType, nRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppPrincipalLoginBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Passes the subscription to addDisposable from MvpBasePresenter.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppPrincipalLoginBean> appPrincipalLoginBeanResponseBean) {
                        // A null code, or any text other than "200" such as "401", calls Fail; the
                        // literal-first equals cannot throw here.
                        if ("200".equals(appPrincipalLoginBeanResponseBean.getCode())) {
                            getView().appPrincipalLoginSuccess(appPrincipalLoginBeanResponseBean.getData());
                        } else {
                            getView().appPrincipalLoginFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error flag calls appPrincipalLoginFail, which takes no argument, so
                        // no error detail reaches the view.
                        if (isError) {
                            getView().appPrincipalLoginFail();
                        } else {
                            getView().appPrincipalLoginEnd();
                        }
                    }
                });
    }
}
