/*
 * Pairs a view and presenter for voice answering with two requests, soeGetsource and soePostdate,
 * each with its own success, fail and end view callbacks, and their successes carrying a
 * SoeGetsourceBean and a SoePostdateBean.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.SoeGetsourceBean;
import com.pridarel.xdj.android.mvp.model.SoePostdateBean;

/**
 * 语音答题
 */

public class VoiceAnswerContract {
    public interface View extends MvpView {
        void soeGetsourceSuccess(SoeGetsourceBean bean);

        void soeGetsourceFail();

        void soeGetsourceEnd();

        void soePostdateSuccess(SoePostdateBean bean);

        void soePostdateFail();

        void soePostdateEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Sends the text sReftext with sessionId; the result comes back as a SoeGetsourceBean.
         */
        void soeGetsource(Context context, String cmd, String sReftext, String sessionId);

        /**
         * Unlike soeGetsource it takes no cmd or sessionId, only sReftext and an audio file path.
         */
        void soePostdate(Context context, String sReftext, String audioPath);
    }
}
