package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;

/**
 * 授课老师_我的课程_课程详情
 */
public class TeacherCourseDetailsContract {
    /**
     * This view holds two independent requests, class info and class video, each with its own
     * Success, Fail and End.
     */
    public interface View extends MvpView {
        void appAIClassInfoSuccess(AppAIClassInfoBean bean);

        void appAIClassInfoFail();

        void appAIClassInfoEnd();

        void appAIClassVideoSuccess(AppAIClassVideoBean bean);

        void appAIClassVideoFail();

        void appAIClassVideoEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Class info and class video take the same token and int id, so a caller can issue both
         * for one class.
         */
        void appAIClassInfo(Context context, String token, int id);

        void appAIClassVideo(Context context, String token, int id);
    }
}
