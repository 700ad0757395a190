package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppStudentJoinClassBean;
import com.pridarel.xdj.android.mvp.model.WebResourcesClassInfoBean;

public class StudentTeachingDataContract {
    public interface View extends MvpView {

        /**
         * Joining a class and the two resource lists each report separately.
         */
        void appStudentJoinClassSuccess(AppStudentJoinClassBean appStudentJoinClassBean);
        void appStudentJoinClassEnd();
        void appStudentJoinClassFail();

        void otherResourcesClassInfoSuccess(WebResourcesClassInfoBean webResourcesClassInfoBean);
        void otherResourcesClassInfoEnd();
        void otherResourcesClassInfoFail();

        void myResourcesClassInfoSuccess(WebResourcesClassInfoBean webResourcesClassInfoBean);
        void myResourcesClassInfoEnd();
        void myResourcesClassInfoFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Joining sends a class code together with the student's mobile and name.
         */
        void appStudentJoinClass(Context context, String cmd,
                                 String sCode,String mobile,String sName);
        /**
         * The other and my resource lists share the nClass and nType query and the same bean type.
         */
        void otherResourcesClassInfo(Context context, String cmd,int nClass,int nType);
        void myResourcesClassInfo(Context context, String cmd,int nClass,int nType);
    }
}
