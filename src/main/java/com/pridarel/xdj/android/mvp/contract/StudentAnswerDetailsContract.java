package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;

/**
 * 答题详情
 */
public class StudentAnswerDetailsContract {

    public interface View extends MvpView {

        void appExercisesInfoSuccess(AppExercisesInfoBean appExercisesInfoBean);

        void appExercisesInfoEnd();

        void appExercisesInfoFail();

        void logExercisesaddSuccess();

        void logExercisesaddEnd();

        /**
         * Unlike the other fail callbacks, this one carries an error message to show.
         */
        void logExercisesaddFail(String errorMsg);

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * exercisesId is passed as a string identifying which exercise set to load.
         */
        void appExercisesInfo(Context context, String cmd, String exercisesId);

        /**
         * Submits the answer sAnswer for sExId in nTop, with the bRight and bEnd flags.
         */
        void logExercisesadd(Context context,String cmd,int nTop ,String sExId, String sAnswer, int bRight, int bEnd);
    }
}
