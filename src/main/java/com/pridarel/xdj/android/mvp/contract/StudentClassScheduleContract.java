/*
 * Declares three independent requests: appAIClassVideo with nAITime, appExercisesInfo with a
 * string exercise id, and appAIClassTime with a class number and date string. The view has a
 * success, end and fail callback for each, and each success receives its own bean type.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAIClassTimeBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;

/**
 * 学生课程表
 */
public class StudentClassScheduleContract {

    public interface View extends MvpView {

        void appAIClassVideoSuccess(AppAIClassVideoBean appAIClassVideoBean);

        void appAIClassVideoEnd();

        void appAIClassVideoFail();

        void appExercisesInfoSuccess(AppExercisesInfoBean appExercisesInfoBean);

        void appExercisesInfoEnd();

        void appExercisesInfoFail();

        void appAIClassTimeSuccess(AppAIClassTimeBean appAIClassTimeBean);

        void appAIClassTimeEnd();

        void appAIClassTimeFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nAITime selects the class whose video data is loaded.
         */
        void appAIClassVideo(Context context, String cmd, int nAITime);
        /**
         * Same signature as appExercisesInfo in the other contracts shown; the id is a String,
         * while appAIClassVideo keys on an int.
         */
        void appExercisesInfo(Context context, String cmd, String exercisesId);
        /**
         * sDate is passed as a string in whatever format the service expects.
         */
        void appAIClassTime(Context context, String cmd, int nClass, String sDate);
    }
}
