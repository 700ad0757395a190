/*
 * Fetches the exercises of one class and passes them to the view. The call goes through the shared
 * Api service. A reply coded "200" hands its TeacherExercisesInfoBean to
 * teacherExercisesInfoSuccess, and other codes call teacherExercisesInfoFail. The end hook calls
 * Fail on error and End otherwise.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.SelectExercisesContract;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:主管端--检索查看全部习题Presenter
 */
public class SelectExercisesPresenter extends MvpBasePresenter<SelectExercisesContract.View> implements SelectExercisesContract.Presenter {

    /**
     * Requests the exercises of class nClass with cmd. Results reach the view on the
     * main thread.
     */
    @Override
    public void teacherExercisesInfo(Context context, String cmd, int nClass) {
        Api.getInstance().service.teacherExercisesInfo(cmd, nClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<TeacherExercisesInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registers the subscription with addDisposable from MvpBasePresenter;
                        // nothing else in this presenter keeps it.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<TeacherExercisesInfoBean> teacherExercisesInfoBeanResponseBean) {
                        // Comparing from the literal means a null code is a failure, not an
                        // exception; the code must match "200" exactly.
                        if ("200".equals(teacherExercisesInfoBeanResponseBean.getCode())) {
                            getView().teacherExercisesInfoSuccess(teacherExercisesInfoBeanResponseBean.getData());
                        } else {
                            getView().teacherExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A set isError reports failure through the same call as a rejected reply,
                        // without a reason.
                        if (isError) {
                            getView().teacherExercisesInfoFail();
                        } else {
                            getView().teacherExercisesInfoEnd();
                        }
                    }
                });
    }
}
