/*
 * Loads the class data for the student "mine" screen with one appRefreshClass call. The request
 * runs on the io scheduler and results come back on the main thread. The view receives the
 * AppRefreshClassBean only when the reply code is "200"; any other code, or a stream error, calls
 * appRefreshClassFail.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentMineContract;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StudentMinePresenter extends MvpBasePresenter<StudentMineContract.View> implements StudentMineContract.Presenter{
    @Override
    public void appRefreshClass(Context context, String cmd, String mobile, int nRole) {
        // cmd, mobile and nRole pass to the service unchanged; no local check is made on them.
        Api.getInstance().service.appRefreshClass(cmd,mobile,nRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppRefreshClassBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registers the subscription with the base presenter through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppRefreshClassBean> responseBean) {
                        if("200".equals(responseBean.getCode())){
                            getView().appRefreshClassSuccess(responseBean.getData());
                        }else {
                            getView().appRefreshClassFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error ends with Fail instead of End, so on error the view gets no End
                        // call from this request.
                        if(isError){
                            getView().appRefreshClassFail();
                        }else {
                            getView().appRefreshClassEnd();
                        }
                    }
                });
    }
}
