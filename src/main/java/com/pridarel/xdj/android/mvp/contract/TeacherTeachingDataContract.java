/*
 * Pairs a view and presenter for a teaching data screen with two resource queries and a class
 * refresh, each request reporting through its own success, fail and end callbacks.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.model.WebResourcesClassInfoBean;

public class TeacherTeachingDataContract {
    public interface View extends MvpView {
        /**
         * The my and other resource queries both deliver a WebResourcesClassInfoBean, yet each has
         * its own callback set, so a view can tell which query a result belongs to.
         */
        void myResourcesClassInfoSuccess(WebResourcesClassInfoBean bean);

        void myResourcesClassInfoFail();

        void myResourcesClassInfoEnd();

        void otherResourcesClassInfoSuccess(WebResourcesClassInfoBean bean);

        void otherResourcesClassInfoFail();

        void otherResourcesClassInfoEnd();

        void appRefreshClassSuccess(AppRefreshClassBean bean);

        void appRefreshClassFail();

        void appRefreshClassEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Both resource queries take nClass and nType.
         */
        void myResourcesClassInfo(Context context, String cmd, int nClass, int nType);

        /**
         * Takes exactly the same parameters as myResourcesClassInfo, so the method name alone
         * separates the two queries.
         */
        void otherResourcesClassInfo(Context context, String cmd, int nClass, int nType);

        void appRefreshClass(Context context, String cmd, String mobile, int nRole);
    }
}
