package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppTeachingDataInfoBean;
import com.pridarel.xdj.android.mvp.model.ChapterDataListBean;

/**
 * Pairs the teaching data view with two lookups keyed by nChapterID and nFascicleID.
 */
public class TeacherTeachingAssistanceDataContract {
    public interface View extends MvpView {
        void appTeachingDataInfoSuccess(AppTeachingDataInfoBean bean);

        void appTeachingDataInfoFail();

        void appTeachingDataInfoEnd();

        void getChapterDataListSuccess(ChapterDataListBean bean);

        void getChapterDataListFail();

        void getChapterDataListEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Both requests take their id, nChapterID or nFascicleID, as a String.
         */
        void appTeachingDataInfo(Context context, String cmd, String nChapterID);

        void getChapterDataList(Context context, String cmd, String nFascicleID);
    }
}
