/*
 * Contract for one request returning AppPrincipalAitimeBean: the presenter sends a command string
 * plus two ints, and the view receives the bean on success or a bare end or fail call.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppPrincipalAitimeBean;

/**
 * 查看直播数据
 */

public class OnlineCourseDataContract {

    public interface View extends MvpView {

        void appPrincipalAitimeSuccess(AppPrincipalAitimeBean appPrincipalAitimeBean);

        void appPrincipalAitimeEnd();

        void appPrincipalAitimeFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nOrg and nTime select the results, as in ExercisesDataContract.
         */
        void appPrincipalAitime(Context context, String cmd, int nOrg, int nTime);

    }
}
