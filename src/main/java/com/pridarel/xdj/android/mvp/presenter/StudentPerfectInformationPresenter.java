/*
 * Backs the screen that completes a student's profile. personalInformationImprove sends the
 * caller's map as a JSON body. appStudentLogin repeats the login call from StudentLoginPresenter
 * with the same "200" success rule and the same Fail-on-error handling. In both methods the view
 * is notified on the main thread.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentPerfectInformationContract;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;
import com.pridarel.xdj.android.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudentPerfectInformationPresenter extends MvpBasePresenter<StudentPerfectInformationContract.View> implements StudentPerfectInformationContract.Presenter {
    /**
     * Every entry in paramsMap becomes one field of the JSON object; the map is serialized as is,
     * so the caller chooses all keys and values.
     */
    @Override
    public void personalInformationImprove(Context context, Map<String, String> paramsMap) {
        String route = GsonUtil.buildGson().toJson(paramsMap);
        // Same body construction as accountRegister: the static create inherited from RequestBody
        // yields a JSON body, not form fields.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        Api.getInstance().service.personalInformationImprove(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<String> responseBean) {
                        // Only the code is checked; the String data is not passed to the view.
                        if("200".equals(responseBean.getCode())){
                            getView().personalInformationImproveSuccess();
                        }else {
                            getView().personalInformationImproveFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError){
                            getView().personalInformationImproveFail();
                        }else {
                            getView().personalInformationImproveEnd();
                        }
                    }
                });
    }

    /**
     * Logs in with the same arguments as the login screen, passing nType and nRole unchanged.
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
                            // A non-200 reply passes the server's message to appStudentLoginFail.
                            getView().appStudentLoginFail(responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // On a stream error the view gets an empty string instead of a server
                        // message.
                        if (isError) {
                            getView().appStudentLoginFail("");
                        } else {
                            getView().appStudentLoginEnd();
                        }
                    }
                });
    }
}
