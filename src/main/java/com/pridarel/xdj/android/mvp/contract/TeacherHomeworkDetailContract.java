package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppTeachExercisesInfoBean;

/**
 * Pairs the homework detail view with the presenter that fetches it.
 */
public class TeacherHomeworkDetailContract {
    public interface View extends MvpView {
        void appTeachExercisesInfoSuccess(AppTeachExercisesInfoBean bean);

        void appTeachExercisesInfoFail();

        void appTeachExercisesInfoEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Like most presenters here, this one takes a String cmd and an int, nTop.
         */
        void appTeachExercisesInfo(Context context, String cmd, int nTop);
    }
}
