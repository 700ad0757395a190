package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.WebTeacherInfoBean;

/**
 * Pairs the teacher management list view with its paged query.
 */
public class TeacherManagementContract {
    public interface View extends MvpView {
        void webTeacherInfoSuccess(WebTeacherInfoBean bean);

        void webTeacherInfoFail();

        void webTeacherInfoEnd();
    }

    public interface Presenter extends MvpPresenter<TeacherManagementContract.View> {
        /**
         * Results are paged by currentPage and filtered by courseId and schoolId.
         */
        void webTeacherInfo(Context context, String token, int currentPage, int courseId, int schoolId);
    }
}
