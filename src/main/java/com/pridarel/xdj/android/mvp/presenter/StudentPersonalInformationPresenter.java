/*
 * Handles the student personal-information screen: saving profile fields, uploading a photo,
 * binding an external account and changing a name. Each method builds one request, runs it on the
 * io scheduler, observes on the main thread and reports to the view through MyConsumer,
 * registering the subscription with addDisposable. Success means the reply code equals "200";
 * another code, or a stream error, reaches the view's Fail callback, and a clean finish reaches
 * End. The photo upload is the only call here that passes reply data, a String, to the view; the
 * others check only the code.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentPersonalInformationContract;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;
import com.pridarel.xdj.android.util.Base64Util;
import com.pridarel.xdj.android.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudentPersonalInformationPresenter extends MvpBasePresenter<StudentPersonalInformationContract.View> implements StudentPersonalInformationContract.Presenter {
    @Override
    public void personalInformationImprove(Context context, Map<String, String> paramsMap) {
        // The caller's map is sent as one JSON object, with keys and values as given.
        String route = GsonUtil.buildGson().toJson(paramsMap);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        Api.getInstance().service.personalInformationImprove(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<String> responseBean) {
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
     * Reads the image at photoPath, encodes it with Base64Util, and uploads the result as the
     * FileBytes field of a JSON body.
     */
    @Override
    public void wlAppCosUpload(Context context, String photoPath) {
        // The encoding runs on the calling thread, because it happens before the Rx chain is
        // built; subscribeOn only moves the network call to the io scheduler.
        String base64End = Base64Util.encodeImage(photoPath);
        Map<String, String> saveImage = new HashMap<>();
        saveImage.put("FileBytes", base64End);
        // When the media type has no charset, OkHttp encodes the string as UTF-8 and adds that
        // charset to the content type, so this body ends up encoded like the other JSON bodies.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtil.buildGson().toJson(saveImage));
        Api.getInstance().service.wlAppCosUpload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<String> responseBean) {
                        if ("200".equals(responseBean.getCode())) {
                            // The reply's String data is handed to the view only on code "200".
                            getView().wlAppCosUploadSuccess(responseBean.getData());
                        }else {
                            getView().wlAppCosUploadFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError){
                            getView().wlAppCosUploadFail();
                        }else {
                            getView().wlAppCosUploadEnd();
                        }
                    }
                });
    }

    /**
     * Sends the binding fields from paramsMap as one JSON object.
     */
    @Override
    public void accountWeChatBinding(Context context, Map<String, String> paramsMap) {
        String route = GsonUtil.buildGson().toJson(paramsMap);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        Api.getInstance().service.accountWeChatBinding(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if("200".equals(responseBean.getCode())){
                            getView().accountWeChatBindingSuccess();
                        }else {
                            getView().accountWeChatBindingFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError){
                            getView().accountWeChatBindingFail();
                        }else {
                            getView().accountWeChatBindingEnd();
                        }
                    }
                });
    }

    /**
     * Changes a name; cmd, nIndex, nType and sName go to the service unchanged as separate
     * arguments rather than a JSON body.
     */
    @Override
    public void nameChange(Context context, String cmd, int nIndex, int nType, String sName) {
        Api.getInstance().service.nameChange(cmd, nIndex, nType, sName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if("200".equals(responseBean.getCode())){
                            getView().nameChangeSuccess();
                        }else {
                            getView().nameChangeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Stream errors map to nameChangeFail, the same callback a non-200 code
                        // gets, so the view cannot tell the two apart.
                        if(isError){
                            getView().nameChangeFail();
                        }else {
                            getView().nameChangeEnd();
                        }
                    }
                });
    }

}
