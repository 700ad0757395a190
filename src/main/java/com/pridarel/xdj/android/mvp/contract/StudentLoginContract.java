/*
 * Declares three requests: a login with mobile and password, a verification-code request for a
 * mobile number, and an account registration by phone. Each has success, end and fail callbacks;
 * login and code successes carry beans, while registration's success carries nothing.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;

/**
 * 学生登录
 */
public class StudentLoginContract {

    public interface View extends MvpView {

        void appStudentLoginSuccess(AppLoginBean appLoginBean);

        void appStudentLoginEnd();

        /**
         * Unlike the other two fail callbacks, receives an error message string.
         */
        void appStudentLoginFail(String errorMsg);


        void allGetVerificationCodeSuccess(AllGetVerificationCodeBean allGetVerificationCodeBean);

        void allGetVerificationCodeEnd();

        void allGetVerificationCodeFail();


        void accountRegisterSuccess();

        void accountRegisterEnd();

        void accountRegisterFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nType and nRole are int codes passed through with the login request.
         */
        void appStudentLogin(Context context, String cmd, String mobile, String password, int nType,int nRole);

        void allGetVerificationCode(Context context, String cmd,String mobile);

        /**
         * Takes only the phone number, with no cmd string, unlike the other two methods.
         */
        void accountRegister(Context context, String accountPhone);
    }
}
