package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

import java.util.Map;

public class StudentPersonalInformationContract {

    public interface View extends MvpView {

        /**
         * Name change, WeChat binding, upload and info update each have separate callbacks.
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
         * nSchoolingInfluid and bigType are int codes sent with the new nickname.
         */
        void nameChange(Context context,String openId,int nSchoolingInfluid,
                        int bigType,String nickname);

        void accountWeChatBinding(Context context,
                                  Map<String, String> requestMap);

        /**
         * filePath is a local path; success returns the uploaded file's URL.
         */
        void wlAppCosUpload(Context context,
                            String filePath);

        void personalInformationImprove(Context context, Map<String, String> requestMap);
    }
}
