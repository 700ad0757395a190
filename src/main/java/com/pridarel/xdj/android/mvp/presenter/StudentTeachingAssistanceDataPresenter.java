/*
 * Loads teaching material with two calls: getChapterDataList fetches the chapters for a fascicle,
 * and appTeachingDataInfo fetches the data for one chapter. Each request runs on the io scheduler,
 * view callbacks run on the main thread, and the subscription is registered through addDisposable.
 * A reply counts only when its code equals "200". Both IDs are passed to the service as strings,
 * unchanged.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentTeachingAssistanceDataContract;
import com.pridarel.xdj.android.mvp.model.AppTeachingDataInfoBean;
import com.pridarel.xdj.android.mvp.model.ChapterDataListBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StudentTeachingAssistanceDataPresenter extends MvpBasePresenter<StudentTeachingAssistanceDataContract.View> implements StudentTeachingAssistanceDataContract.Presenter {
    /**
     * Loads the chapter list of teaching material for one nFascicleID.
     */
    @Override
    public void getChapterDataList(Context context, String cmd, String nFascicleID) {
        // nFascicleID is a String here, so no number conversion or range check happens on this
        // side.
        Api.getInstance().service.getChapterDataList(cmd,  nFascicleID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ChapterDataListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registers the subscription with the base presenter through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ChapterDataListBean> responseBean) {
                        // Only code "200" delivers the ChapterDataListBean; a null code or any
                        // other value calls getChapterDataListFail.
                        if ("200".equals(responseBean.getCode())) {
                            getView().getChapterDataListSuccess(responseBean.getData());
                        } else {
                            getView().getChapterDataListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // If onEnd runs after a non-200 reply with isError false, the view
                        // receives Fail from onSuccess and then End.
                        if (isError) {
                            getView().getChapterDataListFail();
                        } else {
                            getView().getChapterDataListEnd();
                        }
                    }
                });
    }

    /**
     * Loads the teaching data for one nChapterID; it uses the same success rule and error handling
     * as the chapter list.
     */
    @Override
    public void appTeachingDataInfo(Context context, String cmd, String nChapterID) {
        // nChapterID is passed as a String, unchanged, together with cmd.
        Api.getInstance().service.appTeachingDataInfo(cmd,nChapterID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppTeachingDataInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppTeachingDataInfoBean> responseBean) {
                        // The AppTeachingDataInfoBean reaches the view only for code "200"; a code
                        // of "201", for example, still counts as a failure.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appTeachingDataInfoSuccess(responseBean.getData());
                        } else {
                            getView().appTeachingDataInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Errors and non-200 replies share appTeachingDataInfoFail, so the view
                        // sees one failure callback for both.
                        if (isError) {
                            getView().appTeachingDataInfoFail();
                        } else {
                            getView().appTeachingDataInfoEnd();
                        }
                    }
                });
    }
}
