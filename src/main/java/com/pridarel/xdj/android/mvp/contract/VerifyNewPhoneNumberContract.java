/*
 * Pairs a view and presenter for moving an account to a new phone number: allGetVerificationCode
 * requests a code for a mobile and reports an AllGetVerificationCodeBean, while appChangePhone
 * submits nUid, the mobile and nValue.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;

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
         * mobile is a String here, while appChangePhone takes nUid as an int.
         */
        void allGetVerificationCode(Context context, String cmd, String mobile);

        /**
         * Its success callback takes no bean, so the view learns only that the change succeeded.
         */
        void appChangePhone(Context context, String cmd, int nUid, String mobile, String nValue);
    }
}
