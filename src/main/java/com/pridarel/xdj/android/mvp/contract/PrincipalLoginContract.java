package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppPrincipalLoginBean;

/**
 * 校长登录
 */

public class PrincipalLoginContract {

    public interface View extends MvpView {

        /**
         * Receives the login response bean on success.
         */
        void appPrincipalLoginSuccess(AppPrincipalLoginBean appPrincipalLoginBean);

        void appPrincipalLoginEnd();

        void appPrincipalLoginFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * cmd, mobile and password are all passed; nType selects how they are used, and
         * nRole is an int code.
         */
        void appPrincipalLogin(Context context, String cmd, String mobile
                , String password, int nType, int nRole);

    }

}
