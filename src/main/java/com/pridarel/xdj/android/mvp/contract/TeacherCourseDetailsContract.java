/*
 * Pairs a view and presenter for a course details screen with two independent requests, class info
 * and class video, each answered through its own success, fail and end callbacks on the view, with
 * the successes delivering AppAIClassInfoBean and AppAIClassVideoBean respectively.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;

/**
 * 授课老师_我的课程_课程详情
 */
public class TeacherCourseDetailsContract {
    public interface View extends MvpView {
        void appAIClassInfoSuccess(AppAIClassInfoBean bean);

        void appAIClassInfoFail();

        void appAIClassInfoEnd();

        void appAIClassVideoSuccess(AppAIClassVideoBean bean);

        void appAIClassVideoFail();

        void appAIClassVideoEnd();
    }

    /**
     * Binding MvpPresenter to this View type means any implementation works against a view that
     * has all six callbacks.
     */
    public interface Presenter extends MvpPresenter<View> {
        /**
         * Class info takes the int nAITop and class video the int nAITime, each after the cmd
         * string.
         */
        void appAIClassInfo(Context context, String cmd, int nAITop);

        void appAIClassVideo(Context context, String cmd, int nAITime);
    }
}
