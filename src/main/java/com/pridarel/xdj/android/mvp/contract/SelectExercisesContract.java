/*
 * Contract for one request whose presenter sends a command string and class number and whose view
 * receives TeacherExercisesInfoBean on success, or a bare end or fail call.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;

public class SelectExercisesContract {

    public interface View extends MvpView {

        void teacherExercisesInfoSuccess(TeacherExercisesInfoBean teacherExercisesInfoBean);

        void teacherExercisesInfoEnd();

        void teacherExercisesInfoFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nClass selects the class whose exercises are requested.
         */
        void teacherExercisesInfo(Context context, String cmd, int nClass);
    }
}
