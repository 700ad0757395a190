/*
 * Contract for one request with a command string and an int; the view receives
 * AppAiExercisesTotalBean on success plus bare end and fail callbacks.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesTotalBean;

/**
 * 学生PK排行榜
 */

public class StudentPkRankingContract {

    public interface View extends MvpView {

        void appAiExercisesTotalSuccess(AppAiExercisesTotalBean appAiExercisesTotalBean);
        void appAiExercisesTotalEnd();
        void appAiExercisesTotalFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * The ranking is fetched per nAIIndex.
         */
        void appAiExercisesTotal(Context context, String cmd, int nAIIndex);
    }
}
