/*
 * Contract for one request that sends a command string, a string sExId and an int; the view gets
 * AppAiExercisesOneBean on success plus bare end and fail callbacks.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesOneBean;

/**
 * 学生Pk结果
 */

public class StudentPkResultContract {

    public interface View extends MvpView {

        void appAiExercisesOneSuccess(AppAiExercisesOneBean appAiExercisesOneBean);
        void appAiExercisesOneEnd();
        void appAiExercisesOneFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * sExId and nAIIndex together select which result is fetched.
         */
        void appAiExercisesOne(Context context, String cmd, String sExId,int nAIIndex);
    }
}
