/*
 * Loads the details of one assigned homework for a teacher. appTeachExercisesInfo sends cmd and
 * nTop to the service and subscribes on the RxJava IO scheduler, so the network work runs off the
 * UI thread. Results are observed on the Android main thread, so the view callbacks can touch
 * widgets. The anonymous MyConsumer registers its subscription with the base presenter, then
 * reports success or failure to the view, and finishes with an end or failure call.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherHomeworkDetailContract;
import com.pridarel.xdj.android.mvp.model.AppTeachExercisesInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//老师端：作业
public class TeacherHomeworkDetailPresenter extends MvpBasePresenter<TeacherHomeworkDetailContract.View> implements TeacherHomeworkDetailContract.Presenter{

    //已布置作业-作业详情
    @Override
    public void appTeachExercisesInfo(Context context, String cmd, int nTop) {
        Api.getInstance().service.appTeachExercisesInfo(cmd,nTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppTeachExercisesInfoBean>>(context) {

                    // Handing the Disposable to addDisposable keeps this request's subscription
                    // with the base presenter instead of letting it go untracked.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppTeachExercisesInfoBean> responseBean) {
                        // The literal comes first in the comparison, so a null code gives false
                        // instead of throwing. A code of "500", or "200" with extra spaces, also
                        // goes to the fail branch.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appTeachExercisesInfoSuccess(responseBean.getData());
                        } else {
                            getView().appTeachExercisesInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // Failure can reach the view from two places: the non-200 branch above and
                        // an error flagged here.
                        if(error){
                            getView().appTeachExercisesInfoFail();
                        }else {
                            getView().appTeachExercisesInfoEnd();

                        }
                    }
                });
    }
}
