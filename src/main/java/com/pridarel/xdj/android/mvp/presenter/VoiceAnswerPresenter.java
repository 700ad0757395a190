/*
 * Posts a recorded audio file with its reference text to the soe_postdate command, and queries
 * soeGetsource with a reference text and a session id. soePostdate reads and encodes the file
 * synchronously, wraps the text and the audio in a JSON body, then sends it through the same
 * IO/main-thread pipeline that soeGetsource uses. Both calls add their Disposable to the base
 * presenter. Each maps a "200" code to Success with the payload, other codes or an error flag to
 * Fail, and a finish without error to End. Nothing links the two calls inside this class; the
 * sessionId given to soeGetsource comes from the caller.
 */
package com.pridarel.xdj.android.mvp.presenter;

import android.content.Context;

import com.pridarel.xdj.android.base.MvpBasePresenter;
import com.pridarel.xdj.android.mvp.contract.VoiceAnswerContract;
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

public class VoiceAnswerPresenter extends MvpBasePresenter<VoiceAnswerContract.View> implements VoiceAnswerContract.Presenter {
    @Override
    public void soePostdate(Context context, String sReftext, String audioPath) {
        // Encoding runs here on the caller's thread, before subscribeOn takes effect, so a long
        // recording delays the caller rather than the IO scheduler.
        String encodedAudio=Base64Util.encodeAudio(audioPath);
            // Only two keys are set: sReftext holds the reference text and sVideo holds the
            // encoded audio string.
            Map<String,String> map=new HashMap<>();
            map.put("sReftext", sReftext);
            map.put("sVideo", encodedAudio);
            // The map is turned into JSON text by GsonUtil.buildGson() and labelled with the
            // form-urlencoded media type. The server receives exactly this pairing, so changing
            // the serializer or the media type changes the request format. HashMap gives no key
            // order, so the two fields may appear in either order.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),GsonUtil.buildGson().toJson(map));
        // No cmd argument is needed because the soePostdate URL fixes cmd=soe_postdate in its
        // query string.
        Api.getInstance().service.soePostdate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SoePostdateBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SoePostdateBean> soePostdateBeanResponseBean) {
                        if ("200".equals(soePostdateBeanResponseBean.getCode())) {
                            getView().soePostdateSuccess(soePostdateBeanResponseBean.getData());
                        } else {
                            getView().soePostdateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasError) {
                        if (hasError) {
                            getView().soePostdateFail();
                        } else {
                            getView().soePostdateEnd();
                        }
                    }
                });
    }

    /**
     * Unlike soePostdate, this sends everything as query parameters, so sReftext ends up in the
     * request URL rather than in a body.
     */
    @Override
    public void soeGetsource(Context context, String cmd, String sReftext, String sessionId) {
        Api.getInstance().service.soeGetsource(cmd,sReftext,sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SoeGetsourceBean>>(context) {
                       @Override
                       protected void onStart(Disposable d) {
                           addDisposable(d);
                       }

                       @Override
                       protected void onSuccess(ResponseBean<SoeGetsourceBean> soeGetsourceBeanResponseBean) {
                           if ("200".equals(soeGetsourceBeanResponseBean.getCode())) {
                               getView().soeGetsourceSuccess(soeGetsourceBeanResponseBean.getData());
                           } else {
                               getView().soeGetsourceFail();
                           }
                       }

                       @Override
                       protected void onEnd(boolean hasError) {
                           if (hasError) {
                               getView().soeGetsourceFail();
                           } else {
                               getView().soeGetsourceEnd();
                           }
                       }
                   });
    }
}
