/*
 * Contract for one request that sends a command string and class number; the view gets
 * AppAIClassAllBean on success plus bare end and fail callbacks.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;

/**
 * 学生课表
 */
public class StudentAllCoursesContract {

    public interface View extends MvpView {

        void appAIClassAllSuccess(AppAIClassAllBean appAIClassAllBean);

        void appAIClassAllEnd();

        void appAIClassAllFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nClass selects the class whose courses are requested.
         */
        void appAIClassAll(Context context, String cmd, int nClass);
    }
}
