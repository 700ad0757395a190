/*
 * Queries the state of a teacher's classes for the "mine" screen. appRefreshClass forwards cmd,
 * mobile and nRole to the service, subscribes on the IO scheduler and observes on the main thread.
 * The subscriber registers with the base presenter. It passes the AppRefreshClassBean to the view
 * on a "200" code and reports failure otherwise. It then closes with an end or failure call.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherMineContract;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//老师端：我的
public class TeacherMinePresenter extends MvpBasePresenter<TeacherMineContract.View> implements TeacherMineContract.Presenter {

    //教师班级查询状态
    @Override
    public void appRefreshClass(Context context, String cmd,String mobile, int nRole) {
        // The mobile and nRole values go out unchanged. Nothing in this presenter validates them
        // first.
        Api.getInstance().service.appRefreshClass(cmd,mobile,nRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppRefreshClassBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // addDisposable keeps this subscription with the base presenter from the
                        // moment it starts.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppRefreshClassBean> responseBean) {
                        // A null code is handled without error, because the comparison calls
                        // equals on the constant.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appRefreshClassSuccess(responseBean.getData());
                        } else {
                            getView().appRefreshClassFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // The view may see failure from either hook: a non-200 code in onSuccess
                        // or the error flag here.
                        if(error){
                            getView().appRefreshClassFail();
                        }else {
                            getView().appRefreshClassEnd();
                        }
                    }
                });
    }
}
