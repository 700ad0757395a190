package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

/**
 * Pairs the assign-exercises view with the presenter that publishes an exercise.
 */
public class TeacherAssignExercisesContract {
    public interface View extends MvpView {
        void exercisesReleaseSuccess();

        /**
         * This is the only Fail callback in these contracts that carries a message string, so
         * implementers can show a reason.
         */
        void exercisesReleaseFail(String mess);

        void exercisesReleaseEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * sStart and sEnd are plain Strings, so callers must format them before
         * the call.
         */
        void exercisesRelease(Context context, String cmd, int nClass, String nID, String sStart, String sEnd);
    }
}
