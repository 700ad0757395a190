/*
 * Declares two independent requests, appAIClassVideo and appExercisesInfo, each with its own
 * success, end and fail callbacks on the view; only the success callbacks receive a bean.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;

/**
 * 学生直播课程
 */
public class StudentLiveClassContract {

    public interface View extends MvpView {

        void appAIClassVideoSuccess(AppAIClassVideoBean appAIClassVideoBean);

        void appAIClassVideoEnd();

        void appAIClassVideoFail();

        void appExercisesInfoSuccess(AppExercisesInfoBean appExercisesInfoBean);

        void appExercisesInfoEnd();

        void appExercisesInfoFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nAITime selects the class whose video is loaded.
         */
        void appAIClassVideo(Context context, String cmd, int nAITime);
        /**
         * Same signature as appExercisesInfo in the other contracts shown, with the exercise id
         * passed as a String.
         */
        void appExercisesInfo(Context context, String cmd, String exercisesId);
    }
}
