/*
 * Pairs a view and presenter for loading teacher info: webTeacherInfo sends a cmd string with
 * three ints, and the view receives a WebTeacherInfoBean on success or separate fail and end
 * calls.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.WebTeacherInfoBean;

public class TeacherManagementContract {
    public interface View extends MvpView {
        void webTeacherInfoSuccess(WebTeacherInfoBean bean);

        void webTeacherInfoFail();

        void webTeacherInfoEnd();
    }

    public interface Presenter extends MvpPresenter<TeacherManagementContract.View> {
        /**
         * Results are filtered by nOrg and nCampus and paged by nPage.
         */
        void webTeacherInfo(Context context, String cmd, int nOrg, int nCampus, int nPage);
    }
}
