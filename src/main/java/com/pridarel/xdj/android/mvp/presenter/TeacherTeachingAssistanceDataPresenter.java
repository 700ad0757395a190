/*
 * Loads teaching-aid material in two steps that the screen can call separately. getChapterDataList
 * fetches the chapter list for one volume id. appTeachingDataInfo fetches the main-page data for
 * one chapter id. Both ids are passed as Strings, so the caller supplies them in whatever form the
 * service expects. Each request registers its own subscription with the base presenter and reports
 * to its own view callbacks. The two never share results inside the presenter.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherTeachingAssistanceDataContract;
import com.pridarel.xdj.android.mvp.model.AppTeachingDataInfoBean;
import com.pridarel.xdj.android.mvp.model.ChapterDataListBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//老师端：教辅资料
public class TeacherTeachingAssistanceDataPresenter extends MvpBasePresenter<TeacherTeachingAssistanceDataContract.View> implements TeacherTeachingAssistanceDataContract.Presenter {

    //单一课程资料信息
    @Override
    public void getChapterDataList(Context context, String cmd,String nFascicleID) {
        // Fetches the chapter data for one nFascicleID; runs on IO and calls back on the main
        // thread.
        Api.getInstance().service.getChapterDataList(cmd,nFascicleID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ChapterDataListBean>>(context) {
                    // Registering here lets the base presenter hold the chapter-list subscription
                    // while the request is in flight.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    protected void onSuccess(ResponseBean<ChapterDataListBean> responseBean) {
                        // "200" is compared as text, so a null code or a value such as "500" goes
                        // to getChapterDataListFail and the ChapterDataListBean is dropped.
                        if ("200".equals(responseBean.getCode())) {
                            getView().getChapterDataListSuccess(responseBean.getData());
                        } else {
                            getView().getChapterDataListFail();
                        }
                    }
                    @Override
                    protected void onEnd(boolean error) {
                        // The error flag decides between a failure call and getChapterDataListEnd.
                        // It is independent of the code check in onSuccess.
                        if(error){
                            getView().getChapterDataListFail();
                        }else {
                            getView().getChapterDataListEnd();
                        }
                    }
                });
    }

    //教辅资料-主页信息参数
    @Override
    public void appTeachingDataInfo(Context context, String cmd,String nChapterID) {
        // nChapterID is sent as a String as given; it is not checked here.
        Api.getInstance().service.appTeachingDataInfo(cmd,nChapterID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppTeachingDataInfoBean>>(context) {
                    // This request keeps its own Disposable, apart from the chapter-list call, so
                    // both can run at the same time.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    protected void onSuccess(ResponseBean<AppTeachingDataInfoBean> responseBean) {
                        // On "200" the AppTeachingDataInfoBean is passed to the view exactly as
                        // getData returns it, without any checks.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appTeachingDataInfoSuccess(responseBean.getData());
                        } else {
                            getView().appTeachingDataInfoFail();
                        }
                    }
                    @Override
                    protected void onEnd(boolean error) {
                        // appTeachingDataInfoFail can arrive from this hook or from the non-200
                        // branch, so the view treats both the same way.
                        if(error){
                            getView().appTeachingDataInfoFail();
                        }else {
                            getView().appTeachingDataInfoEnd();
                        }
                    }
                });
    }
}
