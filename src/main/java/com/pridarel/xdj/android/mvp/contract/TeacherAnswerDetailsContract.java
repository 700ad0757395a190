/*
 * Declares the same two requests as StudentAnswerDetailsContract, loading an exercise set and
 * submitting an answer, with identical presenter signatures.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;

/**
 * 老师答题详情
 */
public class TeacherAnswerDetailsContract {

    public interface View extends MvpView {

        void appExercisesInfoSuccess(AppExercisesInfoBean appExercisesInfoBean);

        void appExercisesInfoEnd();

        void appExercisesInfoFail();

        void logExercisesaddSuccess();

        void logExercisesaddEnd();

        /**
         * Takes no error message, unlike logExercisesaddFail in StudentAnswerDetailsContract, so
         * the two views are not interchangeable.
         */
        void logExercisesaddFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        void appExercisesInfo(Context context, String cmd, String exercisesId);

        void logExercisesadd(Context context,String cmd,int nTop ,String sExId, String sAnswer, int bRight, int bEnd);
    }
}
