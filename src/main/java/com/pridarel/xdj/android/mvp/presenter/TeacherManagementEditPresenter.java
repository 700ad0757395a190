/*
 * Changes a teacher's status. appTeacherChange sends the caller's map unchanged to the service and
 * runs the call on the IO scheduler. The outcome is delivered on the main thread. The untyped
 * ResponseBean carries no data the view uses, so success and failure are reported as bare calls. A
 * final end or failure call follows, based on the error flag.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherManagementEditContract;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

//老师端：教师管理
public class TeacherManagementEditPresenter extends MvpBasePresenter<TeacherManagementEditContract.View> implements TeacherManagementEditContract.Presenter {

    //更变教师状态
    @Override
    public void appTeacherChange(Context context, HashMap<String, Object> map) {
        // The map is passed through as built by the caller, so it alone decides which fields and
        // status are sent.
        Api.getInstance().service.appTeacherChange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // Registering here lets the base presenter hold this subscription
                        // alongside any others it tracks.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only the exact string "200" counts as success. Null or any other code
                        // calls appTeacherChangeFail.
                        if ("200".equals(responseBean.getCode())) {
                            getView().appTeacherChangeSuccess();
                        } else {
                            getView().appTeacherChangeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // An error flag of true sends a failure even though onSuccess may not have
                        // run.
                        if(error){
                            getView().appTeacherChangeFail();
                        }else {
                            getView().appTeacherChangeEnd();
                        }
                    }
                });
    }
}
