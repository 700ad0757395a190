/*
 * Logs a teacher in. appTeacherLogin passes cmd, mobile, password, nType and nRole to the
 * service's appLogin and subscribes on the IO scheduler. Results are delivered on the main thread.
 * The subscriber registers its Disposable with the base presenter. On a "200" code it hands the
 * returned AppLoginBean to the view. Any other code shows the server's message as a toast and then
 * reports failure. The closing hook ends with either failure or an end signal.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherLoginContract;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;
import com.pridarel.xdj.android.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//老师端：登录
public class TeacherLoginPsenter extends MvpBasePresenter<TeacherLoginContract.View> implements TeacherLoginContract.Presenter {

    //老师登录入口
    @Override
    public void appTeacherLogin(Context context, String cmd, String mobile, String password, int nType, int nRole) {
        // The arguments are forwarded positionally, so their order must match the service method:
        // cmd, mobile, password, nType, nRole.
        Api.getInstance().service.appLogin(cmd, mobile, password, nType, nRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppLoginBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppLoginBean> responseBean) {
                        // A null code fails this check safely, because equals is called on the
                        // literal.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appTeacherLoginSuccess(responseBean.getData());
                        } else {
                            // Only this branch shows the server message. A failure reported
                            // through onEnd reaches the view with no toast.
                            ToastUtil.show(responseBean.getMessage());
                            getView().appTeacherLoginFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // When error is true the view gets a second kind of failure call.
                        // Otherwise it gets the end call that closes the request.
                        if(error){
                            getView().appTeacherLoginFail();
                        }else {
                            getView().appTeacherLoginEnd();
                        }
                    }
                });
    }
}
