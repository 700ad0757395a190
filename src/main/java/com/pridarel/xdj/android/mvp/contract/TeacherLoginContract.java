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
         * Login sends phone, code and a device code; the two int flags select the device kind and
         * the login type.
         */
        void appTeacherLogin(Context context, String phone, String code, String deviceCode, int iphoneType, int type);
    }
}
