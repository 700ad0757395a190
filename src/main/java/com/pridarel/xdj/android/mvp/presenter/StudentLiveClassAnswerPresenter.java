/*
 * Handles the network side of answering in a live class: logging one AI exercise attempt,
 * uploading a spoken answer for scoring, and fetching a score by session id. Each method starts
 * one request on the Api singleton's service, runs it on RxJava's IO scheduler, and calls the view
 * on the Android main thread. The upload first reads the audio file at audioPath and
 * Base64-encodes it. It then puts the encoded audio and the reference text into a map, converts
 * the map to JSON with Gson, and sends the JSON as the request body. Every response is checked
 * against the string code "200". Any other code and any error go to the matching Fail callback,
 * and a finish with no error calls End.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.StudentLiveClassAnswerContract;
import com.pridarel.xdj.android.mvp.model.SoeGetsourceBean;
import com.pridarel.xdj.android.mvp.model.SoePostdateBean;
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
 * getView() returns StudentLiveClassAnswerContract.View, which must declare all of the log,
 * soePostdate and soeGetsource callbacks used here.
 */
public class StudentLiveClassAnswerPresenter extends MvpBasePresenter<StudentLiveClassAnswerContract.View> implements StudentLiveClassAnswerContract.Presenter {
    @Override
    public void logAiExercisesAdd(Context mContext,String cmd, int nUid, String sExId, int nAIIndex, int nSecond, int bRight) {
        // The six values are passed in the same order they are declared. The int values such as
        // nSecond and bRight are sent as given, with no range check.
        Api.getInstance().service.logAiExercisesAdd(cmd, nUid, sExId, nAIIndex, nSecond, bRight)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(mContext) {
                    // Each request hands its Disposable to addDisposable when MyConsumer starts.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // This response uses the raw ResponseBean, so success carries no payload
                        // and logAiExercisesAddSuccess takes no arguments.
                        if ("200".equals(data.getCode())) {
                            getView().logAiExercisesAddSuccess();
                        } else {
                            // Unlike the other Fail callbacks here, this one passes the server's
                            // message on a non-"200" code. For example, code "500" with a message
                            // sends that message text to the view.
                            getView().logAiExercisesAddFail(data.getMessage());
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // On an error there is no server message, so the view gets an empty string
                        // and must supply its own text.
                        if (isError) {
                            getView().logAiExercisesAddFail("");
                        } else {
                            getView().logAiExercisesAddEnd();
                        }
                    }
                });
    }

    @Override
    public void soePostdate(Context mContext,String sReftext, String audioPath) {
        // The file at audioPath is read and encoded on the calling thread, before the request is
        // handed to the IO scheduler. A large recording therefore delays the caller, which is the
        // main thread when a view calls this method.
        String sVedio = Base64Util.encodeAudio(audioPath);
        // A map of the two fields is built so that Gson turns it into one JSON object with the
        // keys "sReftext" and "sVideo".
        Map<String, Object> params = new HashMap<>();
        params.put("sReftext", sReftext);
        params.put("sVideo", sVedio);
        String json = GsonUtil.buildGson().toJson(params);
        // The JSON text becomes the whole request body, sent under the media type named here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), json);
        Api.getInstance().service.soePostdate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SoePostdateBean>>(mContext) {
                    // The upload registers its Disposable the same way as the other requests.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SoePostdateBean> data) {
                        // For example, code "200" sends the SoePostdateBean to soePostdateSuccess.
                        // Any other code calls soePostdateFail and drops the response.
                        if ("200".equals(data.getCode())) {
                            getView().soePostdateSuccess(data.getData());
                        } else {
                            getView().soePostdateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error skips soePostdateEnd, so the view must stop any recording or
                        // progress state in soePostdateFail as well.
                        if (isError) {
                            getView().soePostdateFail();
                        } else {
                            getView().soePostdateEnd();
                        }
                    }
                });
    }

    @Override
    public void soeGetsource(Context mContext,String cmd, String sReftext, String sessionId) {
        // The cmd, sReftext and sessionId strings go out as given; sessionId is taken as already
        // formatted by the caller.
        Api.getInstance().service.soeGetsource(cmd, sReftext, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SoeGetsourceBean>>(mContext) {

                    // The Disposable for the score request is registered through addDisposable
                    // when the request starts.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SoeGetsourceBean> data) {
                        // Only the exact string "200" counts as success. A null code goes to
                        // soeGetsourceFail, not to an exception.
                        if ("200".equals(data.getCode())) {
                            getView().soeGetsourceSuccess(data.getData());
                        } else {
                            getView().soeGetsourceFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // End fires only after a finish with no error. Fail is reached both here
                        // and from a non-"200" code.
                        if (isError) {
                            getView().soeGetsourceFail();
                        } else {
                            getView().soeGetsourceEnd();
                        }
                    }
                });
    }
}
