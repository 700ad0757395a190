/*
 * Loads two pieces of data for the course details view: appAIClassInfo keyed by nAITop and
 * appAIClassVideo keyed by nAITime. Each method sends its request on the IO scheduler, handles the
 * reply on the main thread, and registers the subscription through addDisposable. The two calls
 * share no state and each has its own Success, Fail and End callbacks, so they may be issued in
 * either order.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherCourseDetailsContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeacherCourseDetailsPresenter extends MvpBasePresenter<TeacherCourseDetailsContract.View>
        implements TeacherCourseDetailsContract.Presenter {

    @Override
    public void appAIClassInfo(Context c, String cmd, int nAITop) {
        Api.getInstance().service.appAIClassInfo(cmd, nAITop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassInfoBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassInfoBean> bean) {
                        // A code of "200" is the only success; a null code compares false rather
                        // than throwing, so it also calls appAIClassInfoFail.
                        if ("200".equals(bean.getCode())) {
                            getView().appAIClassInfoSuccess(bean.getData());
                        } else {
                            getView().appAIClassInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        if (failed) {
                            getView().appAIClassInfoFail();
                        } else {
                            getView().appAIClassInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void appAIClassVideo(Context c, String cmd, int nAITime) {
        Api.getInstance().service.appAIClassVideo(cmd, nAITime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassVideoBean>>(c) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassVideoBean> bean) {
                        if ("200".equals(bean.getCode())) {
                            getView().appAIClassVideoSuccess(bean.getData());
                        } else {
                            getView().appAIClassVideoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        // True calls appAIClassVideoFail; otherwise appAIClassVideoEnd runs with
                        // no data.
                        if (failed) {
                            getView().appAIClassVideoFail();
                        } else {
                            getView().appAIClassVideoEnd();
                        }
                    }
                });
    }

}
