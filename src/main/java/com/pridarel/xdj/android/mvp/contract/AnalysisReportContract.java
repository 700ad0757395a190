/*
 * Pairs a view and presenter for one analysis-report request: the presenter sends a context,
 * command string and nTop, and the view receives AppAnalysisReportBean on success or a bare end or
 * fail call.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAnalysisReportBean;

public class AnalysisReportContract {

    public interface View extends MvpView {

        void appAnalysisReportSuccess(AppAnalysisReportBean appAnalysisReportBean);

        void appAnalysisReportEnd();

        void appAnalysisReportFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * nTop is passed through to the request as an int code.
         */
        void appAnalysisReport(Context context, String cmd, int nTop);
    }
}
