/*
 * Pairs a view and presenter for a homework details screen with three requests: exercise info and
 * a notice, both keyed by an int nClass, and a class refresh keyed by mobile and nRole. Each
 * request has its own success, fail and end callbacks, and only the info and refresh successes
 * carry a bean.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;

/**
 * 授课老师_作业详情
 */
public class TeacherExercisesContract {
    public interface View extends MvpView {
        void teacherExercisesInfoSuccess(TeacherExercisesInfoBean bean);

        void teacherExercisesInfoFail();

        void teacherExercisesInfoEnd();

        void appRefreshClassSuccess(AppRefreshClassBean bean);

        void appRefreshClassFail();

        void appRefreshClassEnd();

        void exercisesNoticeSuccess();

        void exercisesNoticeFail();

        void exercisesNoticeEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void teacherExercisesInfo(Context context, String cmd, int nClass);

        void appRefreshClass(Context context, String cmd, String mobile, int nRole);

        void exercisesNotice(Context context, String cmd, int nClass);
    }
}
