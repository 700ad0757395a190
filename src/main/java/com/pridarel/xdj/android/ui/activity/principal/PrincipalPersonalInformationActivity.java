/*
 * Shows and edits the signed-in account's profile: avatar, sex, phone number and WeChat binding.
 * It reads current values from SpUtil and writes them back after the presenter reports success. An
 * avatar change goes from the photo dialog through onActivityResult to an upload, and the upload
 * result is then sent with the account phone as a profile update. A sex change sends that update
 * directly. Both updates share paramMap, which is cleared before each request and read again in
 * personalInformationImproveSuccess to decide what to store. WeChat binding sends an auth request,
 * then waits for a broadcast carrying an openId, which it passes to the presenter.
 */
package com.pridarel.xdj.android.ui.activity.principal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityPrincipalPersonalInformationBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.PrincipalPersonalInformationContract;
import com.pridarel.xdj.android.mvp.presenter.PrincipalPersonalInformationPresenter;
import com.pridarel.xdj.android.ui.activity.CommonModifyPhoneNumberActivity;
import com.pridarel.xdj.android.ui.activity.CommonWebActivity;
import com.pridarel.xdj.android.ui.alert.AlertBottomCommon;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.NetWorkUtil;
import com.pridarel.xdj.android.util.PictureSelectHelper;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;
import com.pridarel.xdj.android.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrincipalPersonalInformationActivity extends MvpActivity<ActivityPrincipalPersonalInformationBinding, PrincipalPersonalInformationContract.Presenter> implements PrincipalPersonalInformationContract.View {

    //微信广播
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Set from the broadcast and kept, so that accountWeChatBindingSuccess can store it as the
     * WeChat id.
     */
    private String openId;
    private IWXAPI iwxapi;

    /**
     * Holds only the fields of the latest profile update. personalInformationImproveSuccess reads
     * Sex and Photo back from it, so refilling it between a request and its callback changes what
     * gets stored.
     */
    private Map<String, String> paramMap = new HashMap<>();

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, PrincipalPersonalInformationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_principal_personal_information;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.personal_information);
        // The label only shows whether some WeChat id is stored, not which one.
        mViewBinding.tvBindingWechat.setText(TextUtils.isEmpty(SpUtil.getWechatId()) ? R.string.not_binding : R.string.switch_binding);
        // Created once and kept in the field, because the bind click uses it both to check that
        // the app is installed and to send the request.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        registerReceiver();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.rlAvatar.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Taking a photo and picking from the album both end in onActivityResult, which
                // starts the upload.
                new AlertBottomCommon().setTopContent(getString(R.string.take_photo)).setCenterContent(getString(R.string.select_photo_album)).setTopContentColor(R.color.color12A7F8).setCenterContentColor(R.color.color12A7F8).setBottomContentColor(R.color.color12A7F8).setOnClick(new IOnClick() {
                    @Override
                    public void onNegative(String content) {
                        PictureSelectHelper.startTakePicture(mActivity);
                    }

                    @Override
                    public void onPositive(String content) {
                        // Whatever this returns, onActivityResult uses only the first item.
                        PictureSelectHelper.startSelectPicture(mActivity, null, 1);
                    }
                }).show(getSupportFragmentManager(), "modifyAvatar");
            }
        });

        mViewBinding.rlFullName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
            }
        });

        mViewBinding.rlSex.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Both callbacks run the same code. The received text becomes the label, and the
                // map is rebuilt as AccountPhone plus Sex. The female string maps to "0" and any
                // other text maps to "1".
                new AlertBottomCommon().setTopContent(getString(R.string.male)).setCenterContent(getString(R.string.female)).setOnClick(new IOnClick() {
                    @Override
                    public void onNegative(String content) {
                        mViewBinding.tvSex.setText(content);
                        if (!paramMap.isEmpty()) {
                            paramMap.clear();
                        }
                        paramMap.put("AccountPhone", SpUtil.getPrincipalPhone());
                        paramMap.put("Sex", String.valueOf(content.equals(getString(R.string.female)) ? 0 : 1));
                        personalInformationImprove();
                    }

                    @Override
                    public void onPositive(String content) {
                        mViewBinding.tvSex.setText(content);
                        if (!paramMap.isEmpty()) {
                            paramMap.clear();
                        }
                        paramMap.put("AccountPhone", SpUtil.getPrincipalPhone());
                        paramMap.put("Sex", String.valueOf(content.equals(getString(R.string.female)) ? 0 : 1));
                        personalInformationImprove();
                    }
                }).show(getSupportFragmentManager(), "selectSex");
            }
        });

        mViewBinding.rlPhoneNumber.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                CommonModifyPhoneNumberActivity.launcher(mContext, 2);
            }
        });

        mViewBinding.rlBindingWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // With no network the click returns without showing any message.
                if (!NetWorkUtil.isNetConnected(mContext)) {
                    return;
                }
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtil.show(R.string.wechat_not_installed);
                    return;
                }
                // Nothing comes back from sendReq here. Binding continues only when the receiver
                // gets a com.android.wx.login broadcast with an openId.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                iwxapi.sendReq(req);
            }
        });

        mViewBinding.rlPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                CommonWebActivity.launcher(mContext, "http://www.app.example/distdemo/AppPrivacyPolicy/index.html", getString(R.string.privacy_policy));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and any other non-OK result, are ignored.
        if (RESULT_OK == resultCode) {
            // 188: picked from album, 909: taken with camera
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is uploaded; a null or empty list does nothing.
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    if (media != null) {
                        wlAppCosUpload(StringUtils.getImagePath(media));
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Every field is reloaded from SpUtil each time the screen comes to the front, so values
        // stored while another screen was open show up without any callback.
        super.onResume();
        BindingUtils.loadImage(mContext, mViewBinding.civHeadpic, SpUtil.getAvatar(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
        mViewBinding.tvFullName.setText(SpUtil.getPrincipalOrg());
        // A stored sex of 0 shows female and any other value shows male, matching the 0/1 encoding
        // sent by the sex dialog.
        mViewBinding.tvSex.setText(SpUtil.getPrincipalSex() == 0 ? getString(R.string.female) : getString(R.string.male));
        mViewBinding.tvPhoneNumber.setText(SpUtil.getPrincipalPhone());
    }

    /**
     * 账户绑定微信回调
     */
    @Override
    public void accountWeChatBindingSuccess() {
        ToastUtil.show(R.string.binding_success);
        // openId is stored only when it is present. The label is then recomputed from storage, so
        // it still reads "not bound" if no id was ever stored.
        if (!TextUtils.isEmpty(openId)) {
            SpUtil.setWechatId(openId);
        }
        mViewBinding.tvBindingWechat.setText(TextUtils.isEmpty(SpUtil.getWechatId()) ? R.string.not_binding : R.string.switch_binding);
    }

    /**
     * Fail and End only close the loading dialog opened in accountWeChatBinding.
     */
    @Override
    public void accountWeChatBindingFail() {
        closeLoadingDialog();
    }

    @Override
    public void accountWeChatBindingEnd() {
        closeLoadingDialog();
    }

    /**
     * 完善基本信息回调
     */
    @Override
    public void personalInformationImproveSuccess() {
        // The map still holds the last request. After a sex change Photo is null, so the avatar is
        // left alone; after an avatar upload Sex is null, so the stored sex stays.
        String sex = paramMap.get("Sex");
        String photo = paramMap.get("Photo");
        if (!TextUtils.isEmpty(sex)) {
            // Sex is "0" or "1" here, as written by the sex dialog.
            SpUtil.setPrincipalSex(Integer.parseInt(sex));
        }
        if (!TextUtils.isEmpty(photo)) {
            SpUtil.setAvatar(photo);
        }
        mViewBinding.tvSex.setText(SpUtil.getPrincipalSex() == 0 ? getString(R.string.female) : getString(R.string.male));
        BindingUtils.loadImage(mContext, mViewBinding.civHeadpic, SpUtil.getAvatar(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
    }

    @Override
    public void personalInformationImproveFail() {
        closeLoadingDialog();
    }

    @Override
    public void personalInformationImproveEnd() {
        closeLoadingDialog();
    }

    @Override
    public void wlAppCosUploadSuccess(String msg) {
        // The map is cleared before checking the result, so an empty result leaves it empty and
        // sends no update.
        if (!paramMap.isEmpty()) {
            paramMap.clear();
        }
        if (!TextUtils.isEmpty(msg)) {
            paramMap.put("AccountPhone", SpUtil.getPrincipalPhone());
            paramMap.put("Photo", msg);
            personalInformationImprove();
        }
    }

    private void wlAppCosUpload(String photo) {
        // An empty path, or one that points at no file, returns before the loading dialog opens,
        // so no dialog is left waiting for a callback.
        if (TextUtils.isEmpty(photo)) {
            return;
        }
        if (!new File(photo).exists()) {
            return;
        }
        showLoadingDialog();
        getPresenter().wlAppCosUpload(mContext, photo);
    }

    @Override
    public void wlAppCosUploadFail() {
        closeLoadingDialog();
    }

    @Override
    public void wlAppCosUploadEnd() {
        closeLoadingDialog();
    }

    private void accountWeChatBinding() {
        // Needs both openId and a stored phone. If either is missing, the broadcast is ignored
        // without notice.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getPrincipalPhone())) {
            return;
        }
        // A local map is used here, so the shared paramMap keeps the last profile update and
        // personalInformationImproveSuccess never sees OpenId.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("AccountPhone", SpUtil.getPrincipalPhone());
        paramMap.put("OpenId", openId);
        showLoadingDialog();
        getPresenter().accountWeChatBinding(mContext, paramMap);
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter registers only this one.
            if (intent.getAction().equals("com.android.wx.login")) {
                openId = intent.getStringExtra("openId");
                accountWeChatBinding();
            }
        }
    }

    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.wx.login");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(mContext, messageBroadcastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterReceiver() {
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered on mContext, so it is unregistered on the same context.
        unregisterReceiver();
    }

    @Override
    public PrincipalPersonalInformationContract.Presenter createPresenter() {
        return new PrincipalPersonalInformationPresenter();
    }

    private void personalInformationImprove() {
        // An empty map sends nothing and opens no loading dialog.
        if (paramMap.isEmpty()) {
            return;
        }
        showLoadingDialog();
        getPresenter().personalInformationImprove(mContext, paramMap);
    }
}
