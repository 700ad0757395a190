/*
 * Handles a phone-number change in two calls. One call requests a verification code for a mobile
 * number; the other sends cmd, nUid, the mobile number and nValue to the change endpoint. Both
 * calls use the same Rx pipeline, with the network on the IO scheduler and callbacks on the main
 * thread, and each subscription is handed to addDisposable. Each call ends in one of three view
 * callbacks: Success on a "200" code, Fail on any other code or when onEnd reports an error, and
 * End otherwise. The class holds no state, so nothing here enforces an order between the two
 * calls.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.VerifyNewPhoneNumberContract;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VerifyNewPhoneNumberPresenter extends MvpBasePresenter<VerifyNewPhoneNumberContract.View> implements VerifyNewPhoneNumberContract.Presenter{
    @Override
    public void allGetVerificationCode(Context context, String cmd, String mobile) {
        // cmd and mobile travel as query parameters. The AllGetVerificationCodeBean payload
        // reaches the view only on a "200" code, so data from a non-200 response is never passed
        // on.
        Api.getInstance().service.allGetVerificationCode(cmd, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AllGetVerificationCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AllGetVerificationCodeBean> allGetVerificationCodeBeanResponseBean) {
                        if ("200".equals(allGetVerificationCodeBeanResponseBean.getCode())) {
                            getView().allGetVerificationCodeSuccess(allGetVerificationCodeBeanResponseBean.getData());
                        } else {
                            getView().allGetVerificationCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasError) {
                        if (hasError) {
                            getView().allGetVerificationCodeFail();
                        } else {
                            getView().allGetVerificationCodeEnd();
                        }
                    }
                });
    }

    /**
     * nValue is typed String, not int, and is sent verbatim along with cmd, nUid and mobile.
     */
    @Override
    public void appChangePhone(Context context, String cmd, int nUid, String mobile, String nValue) {
        Api.getInstance().service.appChangePhone(cmd, nUid, mobile, nValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                       @Override
                       protected void onStart(Disposable d) {
                           addDisposable(d);
                       }

                       // The consumer uses the raw ResponseBean because the endpoint declares no
                       // payload type. Success is judged by the code alone, and
                       // appChangePhoneSuccess takes no argument.
                       @Override
                       protected void onSuccess(ResponseBean responseBean) {
                           if ("200".equals(responseBean.getCode())) {
                               getView().appChangePhoneSuccess();
                           } else {
                               getView().appChangePhoneFail();
                           }
                       }

                       @Override
                       protected void onEnd(boolean hasError) {
                           // This duplicates the non-200 route in onSuccess, so the view's Fail
                           // handler must not assume which of the two triggered it.
                           if (hasError) {
                               getView().appChangePhoneFail();
                           } else {
                               getView().appChangePhoneEnd();
                           }
                       }
                   });
    }
}
