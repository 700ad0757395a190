package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;

/**
 * Pairs the teacher login view with the login presenter.
 */
public class TeacherLoginContract {
    public interface View extends MvpView {
        void appTeacherLoginSuccess(AppLoginBean bean);

        void appTeacherLoginFail();

        void appTeacherLoginEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Login sends cmd, mobile and password; the two int flags select the login type (nType)
         * and the role (nRole).
         */
        void appTeacherLogin(Context context, String cmd, String mobile, String password, int nType, int nRole);
    }
}
