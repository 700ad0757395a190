/*
 * Declares three independent exercise requests: exercisesInfobynUid by nClass and nUid,
 * appExercisesListID by an id string, and appExercisesInfo by a single exercise id. Each has a
 * success, end and fail callback on the view, and only the success callbacks receive a bean.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesListIDBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfobynUidBean;

/**
 * 学生
 */

public class StudentExercisesContract {

    public interface View extends MvpView {

        void exercisesInfobynUidSuccess(ExercisesInfobynUidBean exercisesInfobynUidBean);
        void exercisesInfobynUidEnd();
        void exercisesInfobynUidFail();

        /**
         * Receives its own bean type, separate from those of the other two requests.
         */
        void appExercisesListIDSuccess(AppExercisesListIDBean appExercisesListIDBean);
        void appExercisesListIDEnd();
        void appExercisesListIDFail();

        void appExercisesInfoSuccess(AppExercisesInfoBean appExercisesInfoBean);
        void appExercisesInfoEnd();
        void appExercisesInfoFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nClass selects the class; nUid is an int filter passed through.
         */
        void exercisesInfobynUid(Context context, String cmd, int nClass ,int nUid);
        /**
         * nID is a single string holding the requested exercise ids.
         */
        void appExercisesListID(Context context, String cmd,String nID);
        /**
         * Shares its signature with appExercisesInfo in the other contracts shown, taking the id
         * as a String.
         */
        void appExercisesInfo(Context context, String cmd, String exercisesId);
    }
}
