package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;

/**
 * Pairs the new-phone verification view with the code request and the phone change.
 */
public class VerifyNewPhoneNumberContract {
    public interface View extends MvpView {
        void allGetVerificationCodeSuccess(AllGetVerificationCodeBean bean);

        void allGetVerificationCodeFail();

        void allGetVerificationCodeEnd();

        void appChangePhoneSuccess();

        void appChangePhoneFail();

        void appChangePhoneEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Code type is a String here, while appChangePhone takes its type as an int.
         */
        void allGetVerificationCode(Context context, String phone, String type);

        /**
         * The phone change needs the code obtained through allGetVerificationCode.
         */
        void appChangePhone(Context context, String token, int type, String phone, String code);
    }
}
