/*
 * Handles WeChat SDK callbacks. The intent from onCreate or onNewIntent goes to the SDK, which
 * calls back onReq or onResp. The code from a successful auth reply is exchanged through the app's
 * Api for an openid, which is broadcast only to this package. The screen finishes on any other
 * callback and after the exchange ends. The request's Disposable is kept so that onDestroy can
 * cancel it.
 */
package com.pridarel.xdj.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridarel.xdj.android.mvp.model.WxAccessTokenBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信回调界面：收到授权登录的 code 后换取 openid，再以广播 "com.android.wx.login"（extra "openId"）
 * 通知正在等待的登录 / 个人信息界面，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 微信的 AppId，与登录界面注册的相同
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 微信的 AppSecret（代码中没有，占位）
     */
    private static final String WECHAT_APP_SECRET_PLACEHOLDER = "YOUR_WECHAT_APP_SECRET";

    private IWXAPI iwxapi;

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        // 不是微信发来的 Intent 时不会有回调，直接关闭
        if (!iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, because the same activity instance
        // can receive a later reply.
        setIntent(intent);
        if (!iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled here; the screen just closes.
        finish();
    }

    /**
     * 只处理授权登录成功的回复；取消、拒绝或其他类型的回复直接关闭界面。
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Only a send-auth reply with ERR_OK carries a usable code, and the cast to SendAuth.Resp
        // below relies on this type check.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) baseResp).code;
            if (!TextUtils.isEmpty(code)) {
                wxAccessToken(code);
                // Returning here keeps the screen open until the exchange's onEnd finishes it.
                return;
            }
        }
        finish();
    }

    /**
     * 用 code 换取 access_token 和 openid；请求结束（成功或失败）后关闭界面。
     */
    private void wxAccessToken(String code) {
        Api.getInstance().service.wxAccessToken(WECHAT_APP_ID, WECHAT_APP_SECRET_PLACEHOLDER, code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<WxAccessTokenBean>(this) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Kept so that onDestroy can dispose the request if the screen goes away
                        // first.
                        disposable = d;
                    }

                    @Override
                    protected void onSuccess(WxAccessTokenBean wxAccessTokenBean) {
                        // Without an openid nothing is broadcast, and onEnd still closes the
                        // screen.
                        if (wxAccessTokenBean == null || TextUtils.isEmpty(wxAccessTokenBean.getOpenid())) {
                            return;
                        }
                        // 接收方以 RECEIVER_NOT_EXPORTED 注册，广播限定在本应用内
                        Intent intent = new Intent("com.android.wx.login");
                        intent.setPackage(getPackageName());
                        intent.putExtra("openId", wxAccessTokenBean.getOpenid());
                        sendBroadcast(intent);
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Closes the screen once the exchange ends, whether it failed or not.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight, so its callbacks do not reach a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
