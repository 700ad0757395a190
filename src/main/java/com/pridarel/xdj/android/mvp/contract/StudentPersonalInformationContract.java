/*
 * Declares four independent profile requests: a name change, an account binding, a photo upload
 * and a profile update, each with its own success, end and fail callbacks. Binding and update take
 * a string map of parameters, the same as in PrincipalPersonalInformationContract, which also
 * declares the binding, upload and update methods.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

import java.util.Map;

public class StudentPersonalInformationContract {

    public interface View extends MvpView {

        /**
         * Name-change callbacks carry no data, so a view needing the new name must keep the sName
         * it sent.
         */
        void nameChangeSuccess();
        void nameChangeEnd();
        void nameChangeFail();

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
         * nIndex and nType are ints sent with the new name sName.
         */
        void nameChange(Context context,String cmd,int nIndex,
                        int nType,String sName);

        void accountWeChatBinding(Context context,
                                  Map<String, String> paramsMap);

        /**
         * photoPath is a local path; success returns the uploaded file's URL.
         */
        void wlAppCosUpload(Context context,
                            String photoPath);

        void personalInformationImprove(Context context, Map<String, String> paramsMap);
    }
}
