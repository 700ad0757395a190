/*
 * Backs a teacher's personal-information screen with four independent requests: saving profile
 * details, uploading an image, binding a WeChat account, and changing the name. Two methods
 * serialize a caller map to JSON with GsonUtil and send it as the request body. The upload encodes
 * the image at a path with Base64Util and wraps it in a one-entry map under "FileBytes". The name
 * change sends plain arguments. Each call runs on the IO scheduler, is observed on the main
 * thread, registers its Disposable with the base presenter, and calls its own success, fail and
 * end methods on the view.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.TeacherPersonalInformationContract;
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

//老师端：个人资料
public class TeacherPersonalInformationPresenter extends MvpBasePresenter<TeacherPersonalInformationContract.View> implements TeacherPersonalInformationContract.Presenter {

    //老师端-完善个人信息
    @Override
    public void personalInformationImprove(Context context, Map<String,String> map) {
        // FormBody.create here resolves to the static RequestBody.create. The body is therefore
        // the raw JSON text of map, for example {"sName":"x"} for a one-entry map, tagged
        // application/json with UTF-8, and no form encoding is applied.
        RequestBody requestBody = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(map)
        );
        Api.getInstance().service.personalInformationImprove(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registering the subscription lets the base presenter hold it with those
                        // of the other methods.
                        addDisposable(d);
                    }
                    @Override
                    protected void onSuccess(ResponseBean<String> responseBean) {
                        // Only an exact "200" counts as success. The String data in the response
                        // is not passed to the view.
                        if ("200".equals(responseBean.getCode())) {
                            getView().personalInformationImproveSuccess();
                        } else {
                            getView().personalInformationImproveFail();
                        }
                    }
                    @Override
                    protected void onEnd(boolean error) {
                        // A true error flag calls personalInformationImproveFail, the same method
                        // a non-200 code uses.
                        if(error){
                            getView().personalInformationImproveFail();
                        }else {
                            getView().personalInformationImproveEnd();
                        }
                    }
                });
    }

    //文件上传
    @Override
    public void wlAppCosUpload(Context context, String path) {
        // The image at path is read and encoded before any request is built, so this step runs on
        // the calling thread, not the IO scheduler.
        String base64 = Base64Util.encodeImage(path);
        Map<String, String> map=new HashMap<>();
        // The key "FileBytes" is the only entry, so the serialized body is a single JSON object
        // holding the encoded text.
        map.put("FileBytes",base64);
        // The body text is the JSON of the map, but it is sent with the media type
        // application/x-www-form-urlencoded that is given here.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"),
                GsonUtil.buildGson().toJson(map)
        );
        Api.getInstance().service.wlAppCosUpload(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // The upload's subscription is tracked by the base presenter like the
                        // other requests.
                        addDisposable(d);
                    }
                    @Override
                    protected void onSuccess(ResponseBean<String> responseBean) {
                        // On "200", the String in getData is handed to wlAppCosUploadSuccess. The
                        // upload's result reaches the view only through this path.
                        if ("200".equals(responseBean.getCode())) {
                            getView().wlAppCosUploadSuccess(responseBean.getData());
                        } else {
                            getView().wlAppCosUploadFail();
                        }
                    }
                    @Override
                    protected void onEnd(boolean error) {
                        // Failure is reported whether it comes from a non-200 code or from the
                        // error flag.
                        if(error){
                            getView().wlAppCosUploadFail();
                        }else {
                            getView().wlAppCosUploadEnd();
                        }
                    }
                });
    }

    //个人、机构主账号及子账号绑定微信
    @Override
    public void accountWeChatBinding(Context context, Map<String,String> map) {
        // The map is serialized the same way as in personalInformationImprove, so its keys must be
        // the ones the binding request expects.
        RequestBody requestBody = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(map)
        );
        Api.getInstance().service.accountWeChatBinding(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    // The binding request adds its own Disposable, separate from any profile or
                    // upload call.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // The untyped ResponseBean carries no data to the view, so only the code
                        // decides between success and failure.
                        if ("200".equals(responseBean.getCode())) {
                            getView().accountWeChatBindingSuccess();
                        } else {
                            getView().accountWeChatBindingFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // After a true error flag the view gets accountWeChatBindingFail.
                        // Otherwise it gets accountWeChatBindingEnd.
                        if(error){
                            getView().accountWeChatBindingFail();
                        }else {
                            getView().accountWeChatBindingEnd();
                        }
                    }
                });
    }

    //老师姓名修改
    @Override
    public void nameChange(Context context, String cmd, int nIndex, int nType, String sName) {
        // The cmd, nIndex, nType and sName values are passed unchanged to the service; nIndex and
        // nType are ints here.
        Api.getInstance().service.nameChange(cmd,nIndex,nType,sName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    // The name change adds its subscription to the same base presenter as the
                    // other three requests.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // A non-200 or null code calls nameChangeFail, and the view gets no detail
                        // about the cause.
                        if ("200".equals(responseBean.getCode())) {
                            getView().nameChangeSuccess();
                        } else {
                            getView().nameChangeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // End is signalled only when no error was flagged.
                        if(error){
                            getView().nameChangeFail();
                        }else {
                            getView().nameChangeEnd();
                        }
                    }
                });
    }
}
