/*
 * Declares a login request taking mobile, password and two int codes, and a profile update taking
 * a string map; each has success, end and fail callbacks on the view.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;

import java.util.Map;

public class StudentPerfectInformationContract {

    public interface View extends MvpView {
        void appStudentLoginSuccess(AppLoginBean appLoginBean);

        void appStudentLoginEnd();

        /**
         * Receives an error message, while personalInformationImproveFail receives nothing.
         */
        void appStudentLoginFail(String errorMsg);

        void personalInformationImproveSuccess();

        void personalInformationImproveEnd();

        void personalInformationImproveFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * mobile is passed in the same position as in StudentLoginContract.
         */
        void appStudentLogin(Context context, String cmd, String mobile, String password, int nType, int nRole);

        /**
         * paramsMap holds string key-value request parameters.
         */
        void personalInformationImprove(Context context, Map<String, String> paramsMap);
    }
}
