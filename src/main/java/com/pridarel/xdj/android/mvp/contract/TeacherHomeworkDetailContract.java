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
         * Unlike most presenters here, this one takes no token, only a String id and an int type.
         */
        void appTeachExercisesInfo(Context context, String id, int type);
    }
}
