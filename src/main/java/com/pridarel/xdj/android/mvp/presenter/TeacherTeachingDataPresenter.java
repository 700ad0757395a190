/*
 * Fetches class resource lists and a refreshed class list from the app server and reports each
 * outcome to the bound view. Each of the three presenter methods builds an Observable from
 * Api.getInstance().service, runs the request on the RxJava IO scheduler and delivers results on
 * the Android main thread. A MyConsumer subclass per call hands its Disposable to the base
 * presenter and sends a "200" code with its payload to a Success callback. Any other code, or an
 * error flag in onEnd, goes to the matching Fail callback, and an end without error goes to End.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherTeachingDataContract;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.model.WebResourcesClassInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields of its own: inputs come from method arguments, and the view is looked up through
 * getView() each time a callback runs.
 */
public class TeacherTeachingDataPresenter extends MvpBasePresenter<TeacherTeachingDataContract.View> implements TeacherTeachingDataContract.Presenter{
    @Override
    public void myResourcesClassInfo(Context context,String cmd, int nClass, int nType) {
        // subscribeOn puts the request on the IO scheduler, and observeOn moves onSuccess and
        // onEnd to the main thread, so the view methods run where Android allows UI updates.
        Api.getInstance().service.webResourcesClassInfo(cmd,nClass,nType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WebResourcesClassInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Passes the subscription to the base class's addDisposable; this class
                        // keeps no other handle on the request.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WebResourcesClassInfoBean> webResourcesClassInfoBeanResponseBean) {
                        // The literal is on the left, so a null code compares false and takes the
                        // Fail branch instead of throwing. Example: if the body went through
                        // GsonResponseBodyConverter, a Code of "500" arrives as a bean with code
                        // "500" and null data and lands in myResourcesClassInfoFail.
                        if ("200".equals(webResourcesClassInfoBeanResponseBean.getCode())) {
                            getView().myResourcesClassInfoSuccess(webResourcesClassInfoBeanResponseBean.getData());
                        } else {
                            getView().myResourcesClassInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasError) {
                        // The view can reach Fail by two routes, a non-200 code above or hasError
                        // here, and reaches End only when hasError is false.
                        if (hasError) {
                            getView().myResourcesClassInfoFail();
                        } else {
                            getView().myResourcesClassInfoEnd();
                        }
                    }
                });
    }

    /**
     * Uses the same webResourcesClassInfo endpoint with the same three arguments as
     * myResourcesClassInfo; only the view callbacks differ. Which data comes back depends entirely
     * on the cmd, nClass and nType the caller passes.
     */
    @Override
    public void otherResourcesClassInfo(Context context,String cmd, int nClass, int nType) {
        Api.getInstance().service.webResourcesClassInfo(cmd,nClass,nType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WebResourcesClassInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WebResourcesClassInfoBean> webResourcesClassInfoBeanResponseBean) {
                        if ("200".equals(webResourcesClassInfoBeanResponseBean.getCode())) {
                            getView().otherResourcesClassInfoSuccess(webResourcesClassInfoBeanResponseBean.getData());
                        } else {
                            getView().otherResourcesClassInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasError) {
                        if (hasError) {
                            getView().otherResourcesClassInfoFail();
                        } else {
                            getView().otherResourcesClassInfoEnd();
                        }
                    }
                });
    }

    /**
     * Identifies the target by mobile number and nRole rather than by a class id. On a "200" code
     * it hands the AppRefreshClassBean payload to appRefreshClassSuccess.
     */
    @Override
    public void appRefreshClass(Context context, String cmd, String mobile, int nRole) {
        Api.getInstance().service.appRefreshClass(cmd,mobile,nRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppRefreshClassBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppRefreshClassBean> appRefreshClassBeanResponseBean) {
                        if ("200".equals(appRefreshClassBeanResponseBean.getCode())) {
                            getView().appRefreshClassSuccess(appRefreshClassBeanResponseBean.getData());
                        } else {
                            getView().appRefreshClassFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasError) {
                        if (hasError) {
                            getView().appRefreshClassFail();
                        } else {
                            getView().appRefreshClassEnd();
                        }
                    }
                });
    }
}
