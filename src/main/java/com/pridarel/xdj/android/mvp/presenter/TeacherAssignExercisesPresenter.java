/*
 * Sends an exercisesRelease request for a class and reports the outcome to the assign exercises
 * view. nClass, nID and the sStart and sEnd strings are passed through unchanged. The request runs
 * on the IO scheduler, results arrive on the main thread, and the subscription goes to
 * addDisposable on start.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherAssignExercisesContract;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeacherAssignExercisesPresenter extends MvpBasePresenter<TeacherAssignExercisesContract.View> implements TeacherAssignExercisesContract.Presenter {

    @Override
    public void exercisesRelease(Context c, String cmd, int nClass, String nID, String
            sStart, String sEnd) {
        Api.getInstance().service.exercisesRelease(cmd, nClass, nID, sStart,
                sEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // Unlike most presenters here, a non-"200" reply passes the server message
                        // to exercisesReleaseFail, so the view can show why the request was not
                        // accepted.
                        if ("200".equals(bean.getCode())) {
                            getView().exercisesReleaseSuccess();
                        } else {
                            getView().exercisesReleaseFail(bean.getMessage());
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        if (failed) {
                            // A failed stream has no server reply to quote, so the Fail callback
                            // gets an empty string; the view has to cope with both a server
                            // message and an empty one.
                            getView().exercisesReleaseFail("");
                        } else {
                            getView().exercisesReleaseEnd();
                        }
                    }
                });
    }
}
