/*
 * Sends profile edits, an image upload and an account binding, each as one request whose reply
 * code becomes a view call. Two methods serialize a caller-supplied map to a JSON body with Gson;
 * the upload first builds its own one-entry map from an image path. All three run the call on the
 * io scheduler, read the reply on the main thread and register the subscription through
 * addDisposable. Each treats "200" as success and routes the end hook's error flag to its Fail
 * call.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.PrincipalPersonalInformationContract;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe:个人信息完善Presenter
 */
public class PrincipalPersonalInformationPresenter extends MvpBasePresenter<PrincipalPersonalInformationContract.View> implements PrincipalPersonalInformationContract.Presenter {

    /**
     * Posts params as a JSON body and reports success without data, since the reply's String data
     * is not read.
     */
    @Override
    public void personalInformationImprove(Context context, Map<String, String> params) {

        // Gson turns the map into a JSON object, for example {"a":"1"} for a map holding a to 1,
        // which is sent with the UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));

        Api.getInstance().service.personalInformationImprove(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<String> appPrincipalLoginBeanResponseBean) {
                        // The parameter is named after the login bean but holds this call's reply;
                        // only its code is checked.
                        if ("200".equals(appPrincipalLoginBeanResponseBean.getCode())) {
                            getView().personalInformationImproveSuccess();
                        } else {
                            getView().personalInformationImproveFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().personalInformationImproveFail();
                        } else {
                            getView().personalInformationImproveEnd();
                        }
                    }
                });
    }

    /**
     * Passes imgPath to Base64Util.encodeImage and uploads the returned text under the FileBytes
     * key; on a "200" reply the String data goes to wlAppCosUploadSuccess.
     */
    @Override
    public void wlAppCosUpload(Context context, String imgPath) {

        String encodeImage = Base64Util.encodeImage(imgPath);
        Map<String, String> map = new HashMap<>();
        map.put("FileBytes", encodeImage);

        // The one-entry map becomes JSON such as {"FileBytes":"..."}, sent under the
        // form-urlencoded media type set here.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), GsonUtil.buildGson().toJson(map));

        Api.getInstance().service.wlAppCosUpload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<String> stringResponseBean) {
                        if ("200".equals(stringResponseBean.getCode())) {
                            // The reply's data String is handed to the view unchanged.
                            getView().wlAppCosUploadSuccess(stringResponseBean.getData());
                        } else {
                            getView().wlAppCosUploadFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().wlAppCosUploadFail();
                        } else {
                            getView().wlAppCosUploadEnd();
                        }
                    }
                });
    }

    /**
     * Sends params as a JSON body, like personalInformationImprove, and reads only the code of the
     * untyped ResponseBean reply.
     */
    @Override
    public void accountWeChatBinding(Context context, Map<String, String> params) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));

        Api.getInstance().service.accountWeChatBinding(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if ("200".equals(responseBean.getCode())) {
                            getView().accountWeChatBindingSuccess();
                        } else {
                            getView().accountWeChatBindingFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error flag and a non-200 code both end at accountWeChatBindingFail.
                        if (isError) {
                            getView().accountWeChatBindingFail();
                        } else {
                            getView().accountWeChatBindingEnd();
                        }
                    }
                });
    }
}
