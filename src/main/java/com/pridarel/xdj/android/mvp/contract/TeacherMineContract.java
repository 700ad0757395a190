package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;

/**
 * Pairs the teacher profile page with the class refresh request.
 */
public class TeacherMineContract {
    public interface View extends MvpView {
        void appRefreshClassSuccess(AppRefreshClassBean bean);

        void appRefreshClassFail();

        void appRefreshClassEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Same refresh call as the other teacher contracts; mobile is a String and nRole an
         * int.
         */
        void appRefreshClass(Context context, String cmd, String mobile, int nRole);
    }
}
