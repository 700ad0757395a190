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

        /**
         * Each of the three requests has its own success, end and fail callbacks.
         */
        void exercisesInfobynUidSuccess(ExercisesInfobynUidBean exercisesInfobynUidBean);
        void exercisesInfobynUidEnd();
        void exercisesInfobynUidFail();

        void appExercisesListIDSuccess(AppExercisesListIDBean appExercisesListIDBean);
        void appExercisesListIDEnd();
        void appExercisesListIDFail();

        void appExercisesInfoSuccess(AppExercisesInfoBean appExercisesInfoBean);
        void appExercisesInfoEnd();
        void appExercisesInfoFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * page selects the page of results; type is an int filter passed through.
         */
        void exercisesInfobynUid(Context context, String openId, int page ,int type);
        /**
         * ids is a single string holding the requested exercise ids.
         */
        void appExercisesListID(Context context, String openId,String ids);
        void appExercisesInfo(Context context, String openId, String nSource);
    }
}
