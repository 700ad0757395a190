/*
 * Drives the student login screen's three server calls: requesting a verification code, logging
 * in, and registering an account by phone. Each method builds a request through the shared Api
 * service and runs it on the RxJava io scheduler. It then switches back to the Android main thread
 * and reports through a MyConsumer, whose onStart registers the subscription with addDisposable
 * from MvpBasePresenter. A reply counts as a success only when its code equals the string "200".
 * Any other code, and any stream error, goes to the view's matching Fail callback, while a clean
 * finish goes to its End callback.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentLoginContract;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;
import com.pridarel.xdj.android.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录的逻辑
 */

public class StudentLoginPresenter extends MvpBasePresenter<StudentLoginContract.View> implements StudentLoginContract.Presenter{
    /**
     * Requests a verification code for mobile; the parsed AllGetVerificationCodeBean reaches the
     * view only when the code is "200".
     */
    @Override
    public void allGetVerificationCode(Context context, String cmd, String mobile) {
        // subscribeOn keeps the network call off the main thread, and observeOn makes every
        // getView() call below run on the main thread, where view updates are allowed.
        Api.getInstance().service.allGetVerificationCode(cmd,
                mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AllGetVerificationCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AllGetVerificationCodeBean> responseBean) {
                        // Comparing with the literal first means a null code takes the else branch
                        // instead of throwing; for example, a code of "500" or null both end in
                        // allGetVerificationCodeFail.
                        if ("200".equals(responseBean.getCode())) {
                            getView().allGetVerificationCodeSuccess(responseBean.getData());
                        } else {
                            getView().allGetVerificationCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // When isError is true the view hears Fail. If onEnd also runs after a
                        // non-200 reply with isError false, the view gets Fail from onSuccess and
                        // then End, so End alone does not mean success.
                        if (isError) {
                            getView().allGetVerificationCodeFail();
                        } else {
                            getView().allGetVerificationCodeEnd();
                        }
                    }
                });
    }

    /**
     * Logs in with mobile and password; nType and nRole are passed to appLogin unchanged.
     */
    @Override
    public void appStudentLogin(Context context, String cmd, String mobile, String password, int nType, int nRole) {
        Api.getInstance().service.appLogin(cmd, mobile, password, nType, nRole).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AppLoginBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AppLoginBean> responseBean) {
                        if ("200".equals(responseBean.getCode())) {
                            getView().appStudentLoginSuccess(responseBean.getData());
                        } else {
                            // A non-200 reply forwards the server's message text to the view.
                            getView().appStudentLoginFail(responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // A stream error has no server message, so the view receives an empty
                            // string here, while a non-200 reply passes getMessage().
                            getView().appStudentLoginFail("");
                        } else {
                            getView().appStudentLoginEnd();
                        }
                    }
                });
    }

    /**
     * Registers accountPhone as a student account, sending one JSON object in the request body
     * instead of separate arguments.
     */
    @Override
    public void accountRegister(Context context, String accountPhone) {
        //用RequestBody方式放入json对象
       Map<String,String> paramsMap=new HashMap<>();
        paramsMap.put("AccountPhone", accountPhone);
        // PlatformId and UserType are fixed constants, so only AccountPhone varies between calls.
        paramsMap.put("PlatformId", "YOUR_PLATFORM_ID");
        paramsMap.put("UserType", "学生");
        // Serializes the three entries as one JSON object; key order follows HashMap iteration and
        // is not guaranteed.
        String route = GsonUtil.buildGson().toJson(paramsMap);
        // FormBody inherits the static RequestBody.create, so this builds a plain JSON body with
        // the given content type, not a form-encoded one.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        //调用接口
        Api.getInstance().service.accountRegister(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<String> responseBean) {
                        // Only code "200" counts; the ResponseBean<String> data is not passed to
                        // the view.
                        if ("200".equals(responseBean.getCode())) {
                            getView().accountRegisterSuccess();
                        } else {
                            getView().accountRegisterFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError){
                            getView().accountRegisterFail();
                        }else {
                            getView().accountRegisterEnd();
                        }
                    }
                });
    }
}
