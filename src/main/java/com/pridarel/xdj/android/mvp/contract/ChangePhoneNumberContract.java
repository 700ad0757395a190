/*
 * Declares a phone-number change done in two requests: allGetVerificationCode asks for a code for
 * a mobile number, and appChangePhone submits the change for a user id. Each request has its own
 * success, end and fail callbacks on the view.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;

/**
 * 更改手机号
 */

public class ChangePhoneNumberContract {

    public interface View extends MvpView {

        void appChangePhoneSuccess();

        void appChangePhoneEnd();

        void appChangePhoneFail();

        /**
         * The only callback here with a payload; the change request's success receives nothing.
         */
        void allGetVerificationCodeSuccess(AllGetVerificationCodeBean allGetVerificationCodeBean);

        void allGetVerificationCodeEnd();

        void allGetVerificationCodeFail();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * nValue is the verification code obtained through allGetVerificationCode.
         */
        void appChangePhone(Context context, String cmd, int nUid, String mobile, String nValue);

        /**
         * mobile is the number the service sends the verification code to.
         */
        void allGetVerificationCode(Context context, String cmd, String mobile);
    }
}
