/*
 * Contract for one exercises query whose success callback takes AppPrincipalExercisesBean, a class
 * from this same contract package, so no model import is needed.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

/**
 * 查看练习情况
 */

public class ExercisesDataContract {

    public interface View extends MvpView {

        void appPrincipalExercisesSuccess(AppPrincipalExercisesBean appPrincipalExercisesBean);

        void appPrincipalExercisesEnd();

        void appPrincipalExercisesFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nOrg and nTime select the results.
         */
        void appPrincipalExercises(Context context, String cmd, int nOrg, int nTime);

    }
}
