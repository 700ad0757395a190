/*
 * Drives a phone number change through two independent requests. One asks the server for a
 * verification code for a mobile number; the other submits the new number together with a code.
 * The presenter keeps no fields, so the caller must keep the code the user typed and pass it as
 * nValue to appChangePhone. Each request maps a "200" reply to a Success call and any other code
 * to a Fail call, and its end hook calls Fail or End by the error flag.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.ChangePhoneNumberContract;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:主管端更换手机号码Presenter
 */
public class ChangePhoneNumberPresenter extends MvpBasePresenter<ChangePhoneNumberContract.View> implements ChangePhoneNumberContract.Presenter {

    /**
     * Asks the server, through cmd, to send a verification code to mobile, and reports the result
     * to the view on the main thread.
     */
    @Override
    public void allGetVerificationCode(Context context, String cmd, String mobile) {
        Api.getInstance().service.allGetVerificationCode(cmd, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AllGetVerificationCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Gives the subscription to addDisposable from the base presenter.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AllGetVerificationCodeBean> allGetVerificationCodeBeanResponseBean) {
                        // A null code fails the equals check and is reported as a failure rather
                        // than thrown.
                        if ("200".equals(allGetVerificationCodeBeanResponseBean.getCode())) {
                            getView().allGetVerificationCodeSuccess(allGetVerificationCodeBeanResponseBean.getData());
                        } else {
                            getView().allGetVerificationCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError selects Fail; otherwise the request is closed on the view with
                        // allGetVerificationCodeEnd.
                        if (isError) {
                            getView().allGetVerificationCodeFail();
                        } else {
                            getView().allGetVerificationCodeEnd();
                        }
                    }
                });
    }

    /**
     * Submits the change of nUid's phone to mobile with the code nValue. The reply body is not
     * read, only its code.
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

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // The raw ResponseBean type binds no data class, so only the code decides
                        // the outcome; for example, a reply coded "500" calls appChangePhoneFail.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appChangePhoneSuccess();
                        } else {
                            getView().appChangePhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The error flag and the non-200 path share appChangePhoneFail, so the
                        // view cannot tell a rejected code from a transport error.
                        if (isError) {
                            getView().appChangePhoneFail();
                        } else {
                            getView().appChangePhoneEnd();
                        }
                    }
                });
    }
}
