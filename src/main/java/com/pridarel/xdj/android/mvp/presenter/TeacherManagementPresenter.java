/*
 * Fetches one page of teacher records that match a combined query. webTeacherInfo sends cmd, nOrg,
 * nCampus and nPage to the service's webTeacherinfo. The request runs on the IO scheduler and is
 * observed on the main thread. The subscriber registers its Disposable with the base presenter. It
 * passes the WebTeacherInfoBean from a "200" response to the view, and reports failure for any
 * other code. The closing hook then signals either failure or end.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherManagementContract;
import com.pridarel.xdj.android.mvp.model.WebTeacherInfoBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//老师端：教师管理
public class TeacherManagementPresenter extends MvpBasePresenter<TeacherManagementContract.View> implements TeacherManagementContract.Presenter {

    //根据查询条件(组合),获取对应老师信息
    @Override
    public void webTeacherInfo(Context context, String cmd,int nOrg, int nCampus ,int nPage) {
        // cmd, nOrg, nCampus and nPage are sent as given; no range check is made on nOrg or
        // nCampus here.
        Api.getInstance().service.webTeacherinfo(cmd,nOrg,nCampus,nPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WebTeacherInfoBean>>(context) {

                    // The subscription is added to the base presenter as soon as it starts, before
                    // any response arrives.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WebTeacherInfoBean> responseBean) {
                        // With a "200" code, getData is passed on as is. With any other code, such
                        // as "404" or null, webTeacherInfoFail is called instead and the data is
                        // ignored.
                        if ("200".equals(responseBean.getCode())) {
                            getView().webTeacherInfoSuccess(responseBean.getData());
                        } else {
                            getView().webTeacherInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // Failure here comes from the error flag, not from the response code
                        // checked in onSuccess.
                        if(error){
                            getView().webTeacherInfoFail();
                        }else {
                            getView().webTeacherInfoEnd();
                        }
                    }
                });
    }
}
