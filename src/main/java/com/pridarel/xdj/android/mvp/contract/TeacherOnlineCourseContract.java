/*
 * Pairs a view and presenter for an online course list with two requests: appAIClassAll returns an
 * AppAIClassAllBean, and appRefreshClass, taking mobile and nRole, returns an AppRefreshClassBean.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;

public class TeacherOnlineCourseContract {
    public interface View extends MvpView {
        void appAIClassAllSuccess(AppAIClassAllBean bean);

        void appAIClassAllFail();

        void appAIClassAllEnd();

        void appRefreshClassSuccess(AppRefreshClassBean bean);

        void appRefreshClassFail();

        void appRefreshClassEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Courses are selected by nClass.
         */
        void appAIClassAll(Context context, String cmd, int nClass);

        /**
         * Has the same signature as appRefreshClass in TeacherExercisesContract and
         * TeacherTeachingDataContract, but is bound to this contract's View.
         */
        void appRefreshClass(Context context, String cmd, String mobile, int nRole);
    }
}
