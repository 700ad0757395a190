/*
 * Pairs a view and presenter for editing a teacher's personal details through four separate
 * requests: an upload by local path whose success yields a url String, a name change using nIndex,
 * nType and sName, and two map-based submissions for improving information and WeChat binding.
 * Only the upload success carries data, and the other successes take no arguments.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

import java.util.Map;

public class TeacherPersonalInformationContract {
    public interface View extends MvpView {
        void wlAppCosUploadSuccess(String url);

        void wlAppCosUploadFail();

        void wlAppCosUploadEnd();

        void nameChangeSuccess();

        void nameChangeFail();

        void nameChangeEnd();

        void personalInformationImproveSuccess();

        void personalInformationImproveFail();

        void personalInformationImproveEnd();

        void accountWeChatBindingSuccess();

        void accountWeChatBindingFail();

        void accountWeChatBindingEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void wlAppCosUpload(Context context, String path);

        void nameChange(Context context, String cmd, int nIndex, int nType, String sName);

        void personalInformationImprove(Context context, Map<String, String> map);

        void accountWeChatBinding(Context context, Map<String, String> map);
    }
}
