/*
 * Pairs a view and presenter for changing teacher data, where the HashMap of String keys to Object
 * values carries everything sent, with no separate cmd parameter, and the success callback gets no
 * result bean.
 */
package com.pridarel.xdj.android.mvp.contract;

import android.content.Context;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

import java.util.HashMap;

public class TeacherManagementEditContract {
    public interface View extends MvpView {
        void appTeacherChangeSuccess();

        void appTeacherChangeFail();

        void appTeacherChangeEnd();
    }

    public interface Presenter extends MvpPresenter<TeacherManagementEditContract.View> {
        void appTeacherChange(Context context, HashMap<String, Object> map);
    }
}
