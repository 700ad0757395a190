package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;

/**
 * 更改手机号
 */

public class ChangePhoneNumberContract {

    /**
     * Callbacks for changing the phone number and for requesting the verification code it needs.
     */
    public interface View extends MvpView {

        void appChangePhoneSuccess();

        void appChangePhoneEnd();

        void appChangePhoneFail();

        /**
         * The code request has its own success, end and fail callbacks, separate from the phone
         * change.
         */
        void allGetVerificationCodeSuccess(AllGetVerificationCodeBean allGetVerificationCodeBean);

        void allGetVerificationCodeEnd();

        void allGetVerificationCodeFail();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * code is the verification code obtained through allGetVerificationCode.
         */
        void appChangePhone(Context context, String userId, int bigType, String phone, String code);

        /**
         * smsType tells the service which kind of message to send.
         */
        void allGetVerificationCode(Context context, String mobile, String smsType);
    }
}
