/*
 * Contract for one report request that sends a command string and nAIIndex; the view receives
 * AppAiteachInfoBean on success plus bare end and fail callbacks.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAiteachInfoBean;

/**
 * 学生报告
 */
public class TeacherAcademicReportContract {

    public interface View extends MvpView {

        void appAiteachInfoSuccess(AppAiteachInfoBean appAiteachInfoBean);

        void appAiteachInfoEnd();

        void appAiteachInfoFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nAIIndex selects the class the report is for.
         */
        void appAiteachInfo(Context context, String cmd, int nAIIndex);

    }
}
