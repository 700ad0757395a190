/*
 * Declares three independent profile requests: an account binding and a profile update, each given
 * a string map of parameters, and an image upload. Among the three success callbacks only the
 * upload's carries data, a string passed back to the view.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

import java.util.Map;

public class PrincipalPersonalInformationContract {

    public interface View extends MvpView {

        void accountWeChatBindingSuccess();
        void accountWeChatBindingEnd();
        void accountWeChatBindingFail();

        void wlAppCosUploadSuccess(String headerUrl);
        void wlAppCosUploadEnd();
        void wlAppCosUploadFail();


        void personalInformationImproveSuccess();

        void personalInformationImproveEnd();

        void personalInformationImproveFail();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * params holds the request parameters as string key-value pairs.
         */
        void accountWeChatBinding(Context context,
                                  Map<String, String> params);

        /**
         * imgPath is a local path to the file to upload.
         */
        void wlAppCosUpload(Context context,
                            String imgPath);

        /**
         * Like accountWeChatBinding, takes a parameter map and no cmd string.
         */
        void personalInformationImprove(Context context, Map<String, String> params);
    }
}
