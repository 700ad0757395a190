/*
 * Serves the teacher's online-course screen with two independent requests. appAIClassAll loads the
 * details of one class by nClass, and appRefreshClass queries class state by mobile and nRole.
 * Each method builds its own request on the IO scheduler, observed on the main thread, and
 * registers its own Disposable with the base presenter. Both can therefore be in flight at once.
 * Each reports to its own success, fail and end methods on the view, so the results never share a
 * callback.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherOnlineCourseContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//老师端：在线课程
public class TeacherOnlineCoursePresenter extends MvpBasePresenter<TeacherOnlineCourseContract.View> implements TeacherOnlineCourseContract.Presenter {

    //教师获取班级详情
    @Override
    public void appAIClassAll(Context context, String cmd,int nClass) {
        // nClass is sent as given. The same cmd argument style is used as in appRefreshClass
        // below.
        Api.getInstance().service.appAIClassAll(cmd,nClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppAIClassAllBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // Each call adds its own subscription, so starting both methods leaves the
                        // base presenter holding two Disposables.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppAIClassAllBean> responseBean) {
                        // Only the string "200" passes. For example, a code of "201" or null sends
                        // appAIClassAllFail, and the returned data is not handed over.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appAIClassAllSuccess(responseBean.getData());
                        } else {
                            getView().appAIClassAllFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // A true error flag reports failure. Otherwise appAIClassAllEnd marks the
                        // request as finished.
                        if(error){
                            getView().appAIClassAllFail();
                        }else {
                            getView().appAIClassAllEnd();
                        }
                    }
                });
    }

    //教师班级查询状态
    @Override
    public void appRefreshClass(Context context, String cmd,String mobile, int nRole) {
        // This builds the same request and callback sequence as
        // TeacherMinePresenter.appRefreshClass, but reports to this screen's view.
        Api.getInstance().service.appRefreshClass(cmd,mobile,nRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppRefreshClassBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppRefreshClassBean> responseBean) {
                        // A "200" code passes the AppRefreshClassBean to the view. Any other code,
                        // including null, calls appRefreshClassFail.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appRefreshClassSuccess(responseBean.getData());
                        } else {
                            getView().appRefreshClassFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // Because the callbacks are named per request, an end or failure here
                        // cannot be mistaken for one from appAIClassAll.
                        if(error){
                            getView().appRefreshClassFail();
                        }else {
                            getView().appRefreshClassEnd();
                        }
                    }
                });
    }
}
