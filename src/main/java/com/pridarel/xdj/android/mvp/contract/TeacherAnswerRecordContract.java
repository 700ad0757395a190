package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAianswerInfoBean;

/**
 * Pairs the screen's view callbacks with the presenter that drives them, so both sides stay
 * matched when one changes.
 */
public class TeacherAnswerRecordContract {
    public interface View extends MvpView {
        /**
         * Each request has three callbacks: Success with the parsed bean, Fail, and End.
         */
        void appAianswerInfoSuccess(AppAianswerInfoBean bean);

        void appAianswerInfoFail();

        void appAianswerInfoEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nAIIndex is passed as an int, while the detail contract passes its exercisesId as a
         * String.
         */
        void appAianswerInfo(Context context, String cmd, int nAIIndex);
    }
}
