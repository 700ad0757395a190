/*
 * Handles three requests for the student screen and passes each reply to the bound view. Two
 * requests fetch class resource info and one submits a student's join-class request. Each method
 * builds an RxJava call from the shared Api singleton and runs it on the IO scheduler. It delivers
 * callbacks on the Android main thread and registers the subscription through addDisposable. A
 * reply succeeds only when its code string equals "200". Any other code, or a failed stream,
 * reaches the method's Fail callback, and a stream that ends without failure reaches its End
 * callback.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentTeachingDataContract;
import com.pridarel.xdj.android.mvp.model.AppStudentJoinClassBean;
import com.pridarel.xdj.android.mvp.model.WebResourcesClassInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;
import com.pridarel.xdj.android.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Both resource methods call the same webResourcesClassInfo endpoint with identical arguments and
 * differ only in which view callbacks get the outcome, so the view can run two such loads side by
 * side and tell their results apart.
 */
public class StudentTeachingDataPresenter extends MvpBasePresenter<StudentTeachingDataContract.View>
        implements StudentTeachingDataContract.Presenter {
    @Override
    public void myResourcesClassInfo(Context context, String cmd, int nClass, int nType) {
        Api.getInstance().service.webResourcesClassInfo(cmd, nClass, nType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WebResourcesClassInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The subscription is handed to the base presenter as soon as it starts,
                        // before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WebResourcesClassInfoBean> bean) {
                        // The comparison starts from the literal, so a null code yields false and
                        // goes to the Fail branch instead of throwing; for example code "201" and
                        // a null code both end in myResourcesClassInfoFail.
                        if ("200".equals(bean.getCode())){
                            getView().myResourcesClassInfoSuccess(bean.getData());
                        } else  {
                            getView().myResourcesClassInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        // The failed flag alone picks the terminal callback: true repeats the Fail
                        // path, false calls myResourcesClassInfoEnd, which carries no data.
                        if (failed) {
                            getView().myResourcesClassInfoFail();
                        } else {
                            getView().myResourcesClassInfoEnd();
                        }
                    }
                });
    }

    /**
     * Same request and flow as myResourcesClassInfo, but every outcome is routed to the other*
     * view callbacks, so the two loads never mix results.
     */
    @Override
    public void otherResourcesClassInfo(Context context, String cmd, int
            nClass, int nType) {
        Api.getInstance().service.webResourcesClassInfo(cmd, nClass, nType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WebResourcesClassInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WebResourcesClassInfoBean> bean) {
                        if ("200".equals(bean.getCode())){
                            getView().otherResourcesClassInfoSuccess(bean.getData());
                        } else  {
                            getView().otherResourcesClassInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        if (failed) {
                            getView().otherResourcesClassInfoFail();
                        } else {
                            getView().otherResourcesClassInfoEnd();
                        }
                    }
                });
    }

    /**
     * Sends the class code sCode together with mobile and sName; unlike the resource loads, a
     * rejected reply also shows the server message as a toast.
     */
    @Override
    public void appStudentJoinClass(Context context, String cmd, String
            sCode, String mobile, String sName) {
        Api.getInstance().service.appStudentJoinClass(cmd, sCode, mobile, sName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppStudentJoinClassBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppStudentJoinClassBean> bean) {
                        if ("200".equals(bean.getCode())){
                            getView().appStudentJoinClassSuccess(bean.getData());
                        } else  {
                            // The toast runs before the Fail callback, so the user sees the
                            // server's reason whatever the view's handler does.
                            ToastUtil.show(bean.getMessage());
                            getView().appStudentJoinClassFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean failed) {
                        // A failed stream has no server message, so only the Fail callback runs
                        // here and no toast is shown.
                        if (failed) {
                            getView().appStudentJoinClassFail();
                        } else {
                            getView().appStudentJoinClassEnd();
                        }
                    }
                });
    }
}
