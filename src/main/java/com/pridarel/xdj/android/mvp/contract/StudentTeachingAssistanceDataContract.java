/*
 * Declares two independent requests keyed by string ids: appTeachingDataInfo by nChapterID and
 * getChapterDataList by nFascicleID. Each has success, end and fail callbacks, and each success
 * receives its own bean type.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.mvp.model.AppTeachingDataInfoBean;
import com.pridarel.xdj.android.mvp.model.ChapterDataListBean;

/**
 * 学生教辅资料
 */

public class StudentTeachingAssistanceDataContract {

    public interface View extends MvpView {

        void appTeachingDataInfoSuccess(AppTeachingDataInfoBean appTeachingDataInfoBean);
        void appTeachingDataInfoEnd();
        void appTeachingDataInfoFail();

        void getChapterDataListSuccess(ChapterDataListBean chapterDataListBean);
        void getChapterDataListEnd();
        void getChapterDataListFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Takes the chapter id as a String, so callers holding a numeric id must convert it first.
         */
        void appTeachingDataInfo(Context context, String cmd, String nChapterID);
        /**
         * nFascicleID selects the material whose chapters are listed.
         */
        void getChapterDataList(Context context, String cmd, String nFascicleID);
    }
}
