/*
 * Fetches one exercise's details by exercisesId for the answer record detail view, using the same
 * appExercisesInfo endpoint as TeacherAnswerDetailsPresenter. The request runs on the IO scheduler
 * with callbacks on the main thread, and its subscription is registered through addDisposable.
 * Code "200" sends the data to appExercisesInfoSuccess. Any other code, or a failed stream, calls
 * appExercisesInfoFail, and an end without failure calls appExercisesInfoEnd.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherAnswerRecordDetailContract;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeacherAnswerRecordDetailPresenter extends MvpBasePresenter<TeacherAnswerRecordDetailContract.View>
        implements TeacherAnswerRecordDetailContract.Presenter {
    @Override
    public void appExercisesInfo(Context c, String cmd, String exercisesId) {
        Api.getInstance().service.appExercisesInfo(cmd, exercisesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppExercisesInfoBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppExercisesInfoBean> bean) {
                        // A null code compares false here and is handled as a failure, not an
                        // exception.
                        if ("200".equals(bean.getCode())) {
                            getView().appExercisesInfoSuccess(bean.getData());
                        } else {
                            getView().appExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        // The failed flag alone decides between Fail and End, and End carries no
                        // data to the view.
                        if (failed) {
                            getView().appExercisesInfoFail();
                        } else {
                            getView().appExercisesInfoEnd();
                        }
                    }
                });
    }
}
