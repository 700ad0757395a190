/*
 * Contract for one refresh request that sends a command string, mobile number and nRole; the view
 * receives AppRefreshClassBean on success plus bare end and fail callbacks.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;

public class StudentMineContract {
    public interface View extends MvpView {

        void appRefreshClassSuccess(AppRefreshClassBean appRefreshClassBean);

        void appRefreshClassEnd();

        void appRefreshClassFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nRole is an int code sent with the refresh request.
         */
        void appRefreshClass(Context context, String cmd, String mobile, int nRole);
    }
}
