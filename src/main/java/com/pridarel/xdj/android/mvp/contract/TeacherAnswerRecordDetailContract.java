/*
 * Pairs a view and presenter for one exercise record: appExercisesInfo sends a cmd and a String
 * exercisesId, and the view gets an AppExercisesInfoBean on success or separate fail and end
 * calls.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;

public class TeacherAnswerRecordDetailContract {
    public interface View extends MvpView {
        void appExercisesInfoSuccess(AppExercisesInfoBean bean);

        void appExercisesInfoFail();

        void appExercisesInfoEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void appExercisesInfo(Context context, String cmd, String exercisesId);
    }
}
