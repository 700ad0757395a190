/*
 * Declares three independent requests: appAIClassInfo with nAITop, appExercisesInfo with a string
 * exercise id, and appAIClassVideo with nAITime. The view has success, end and fail callbacks for
 * each, with each success receiving its own bean.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;

/**
 * 学生课程详情
 */
public class StudentCourseDetailsContract {

    public interface View extends MvpView {

        void appAIClassInfoSuccess(AppAIClassInfoBean appAIClassInfoBean);

        void appAIClassInfoEnd();

        void appAIClassInfoFail();

        void appExercisesInfoSuccess(AppExercisesInfoBean appExercisesInfoBean);

        void appExercisesInfoEnd();

        void appExercisesInfoFail();

        void appAIClassVideoSuccess(AppAIClassVideoBean appAIClassVideoBean);

        void appAIClassVideoEnd();

        void appAIClassVideoFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nAITop selects the class whose details are loaded.
         */
        void appAIClassInfo(Context context, String cmd, int nAITop);
        void appExercisesInfo(Context context, String cmd, String exercisesId);
        /**
         * Same signature as appAIClassVideo in StudentClassScheduleContract and
         * StudentLiveClassContract; it takes nAITime, not the nAITop used by appAIClassInfo.
         */
        void appAIClassVideo(Context context, String cmd, int nAITime);
    }
}
