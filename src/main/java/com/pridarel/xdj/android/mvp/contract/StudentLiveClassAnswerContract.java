/*
 * Declares three requests: soePostdate sends a reference text with an audio file path,
 * soeGetsource fetches by reference text and session id, and logAiExercisesAdd records a result
 * for a user. Each reports through its own success, end and fail callbacks.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.SoeGetsourceBean;
import com.pridarel.xdj.android.mvp.model.SoePostdateBean;

public class StudentLiveClassAnswerContract {

    public interface View extends MvpView {

        void soePostdateSuccess(SoePostdateBean soePostdateBean);
        void soePostdateEnd();
        void soePostdateFail();

        void soeGetsourceSuccess(SoeGetsourceBean soeGetsourceBean);
        void soeGetsourceEnd();
        void soeGetsourceFail();

        void logAiExercisesAddSuccess();
        void logAiExercisesAddEnd();
        /**
         * The only fail callback here with an error message; both soe failures carry nothing.
         */
        void logAiExercisesAddFail(String errorMsg);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Unlike the other two methods, takes no cmd string.
         */
        void soePostdate(Context context, String sReftext,String audioPath);

        /**
         * sReftext and sessionId identify the posted data whose result is fetched.
         */
        void soeGetsource(Context context, String cmd,String sReftext,String sessionId);

        /**
         * Records bRight and the time nSecond for the exercise sExId at nAIIndex.
         */
        void logAiExercisesAdd(Context context, String cmd,int nUid,String sExId,
                               int nAIIndex,int nSecond,int bRight);
    }


}
