/*
 * Shows the student's profile (avatar, name, sex, masked phone, WeChat binding) from values cached
 * in SpUtil and lets each row be changed through the presenter. Every edit flow clears the shared
 * paramMap and fills it with the fields it sends. The matching success callback reads the same map
 * back to update SpUtil and redraw the views, so the map holds the most recent edit's values only.
 * An avatar change takes two requests: the picked image is uploaded first, and the returned URL is
 * then sent as a profile update. WeChat binding sends an auth request and finishes when a
 * broadcast carrying an openId reaches the receiver registered in initView and removed in
 * onDestroy.
 */
package com.pridarel.xdj.android.ui.activity.student;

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
import com.pridarel.xdj.android.databinding.ActivityStudentPersonalInformationBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentPersonalInformationContract;
import com.pridarel.xdj.android.mvp.presenter.StudentPersonalInformationPresenter;
import com.pridarel.xdj.android.ui.activity.CommonModifyNameActivity;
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

/**
 * 学生个人信息设置
 */
public class StudentPersonalInformationActivity extends MvpActivity<ActivityStudentPersonalInformationBinding, StudentPersonalInformationContract.Presenter> implements StudentPersonalInformationContract.View {

    /**
     * Request code for the name-edit screen; onActivityResult tells its result apart from the two
     * picture-picker codes by this value.
     */
    private final int NAME_REUEST = 2147;

    /**
     * Fields of the most recent edit (Sex, or Photo, each with AccountPhone, or name); each flow
     * clears and refills it, and its success callback reads it again.
     */
    private Map<String, String> paramMap = new HashMap<>();
    /**
     * Set by the receiver from the broadcast extra; accountWeChatBinding sends it and
     * accountWeChatBindingSuccess caches it.
     */
    private String openId;
    /**
     * Used by the binding row to check that the app is installed and to send the auth request.
     */
    private IWXAPI iwxapi;
    private MessageBroadcastReceiver messageBroadcastReceiver;

    @Override
    protected void initView() {
        // Every row is filled from SpUtil caches, not from a request; sex code 0 shows the female
        // label and any other code shows male, the same encoding the sex dialog sends.
        mViewBinding.layoutTitle.tvTitle.setText(R.string.personal_information);
        //加载照片
        BindingUtils.loadImage(mContext, mViewBinding.civHeadpic, SpUtil.getAvatar(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
        //姓名
        mViewBinding.tvStudentName.setText(SpUtil.getStudentName());
        //性别
        mViewBinding.tvSex.setText(getString((SpUtil.getStudentSex() == 0) ? R.string.female : R.string.male));
        //绑定微信情况
        mViewBinding.tvBindingWechat.setText(TextUtils.isEmpty(SpUtil.getWechatId()) ? R.string.not_binding : R.string.switch_binding);

        //判断是否有这个实例
        if(iwxapi == null){
            // The null check means the API object is created and registered at most once per
            // activity instance.
            iwxapi = WXAPIFactory.createWXAPI(mContext,"YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Paired with the unregister in onDestroy, so binding results are handled only while this
        // screen exists.
        registerReceiver();
    }

    /**
     * 注册广播接受者
     */
    private void registerReceiver(){
        // Reuses one receiver object, so unregisterReceiver removes the same instance that was
        // registered.
        if(messageBroadcastReceiver == null){
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.wx.login");
        // Registered as not exported, so broadcasts from other apps with this action do not reach
        // it.
        ContextCompat.registerReceiver(mContext, messageBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 取消注册
     */
    private void unregisterReceiver(){
        // The null check skips unregistering when registerReceiver never ran.
        if(messageBroadcastReceiver != null){
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume instead of once in initView, so the masked number shows whatever
        // SpUtil holds when the screen returns, including after the phone-number screen closes.
        mViewBinding.tvPhoneNumber.setText(StringUtils.replaceMobile(SpUtil.getStudentPhone()));
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //修改头像
        mViewBinding.rlAvatar.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The photo picked through either path comes back in onActivityResult, which
                // uploads the first item.
                new AlertBottomCommon()
                        .setTopContent(getString(R.string.take_photo))
                        .setCenterContent(getString(R.string.select_photo_album))
                        .setTopContentColor(R.color.color12A7F8)
                        .setCenterContentColor(R.color.color12A7F8)
                        .setBottomContentColor(R.color.color12A7F8)
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String content) {
                                PictureSelectHelper.startTakePicture(mActivity);
                            }

                            @Override
                            public void onPositive(String content) {
                                PictureSelectHelper.startSelectPicture(mActivity, null, 1);
                            }
                        })
                        .show(getSupportFragmentManager(), "modifyAvatar");
            }
        });

        //修改姓名
        mViewBinding.rlFullName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The new name comes back in onActivityResult under NAME_REUEST.
                CommonModifyNameActivity.launcherForResult(mActivity,NAME_REUEST);
            }
        });

        mViewBinding.rlSex.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertBottomCommon()
                        .setTopContent(getString(R.string.male))
                        .setCenterContent(getString(R.string.female))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String content) {
                                // The label changes before the request is sent; on success it is
                                // redrawn from SpUtil, and on failure the chosen text stays shown.
                                mViewBinding.tvSex.setText(content);
                                if(!paramMap.isEmpty()){
                                    paramMap.clear();
                                }
                                paramMap.put("AccountPhone",SpUtil.getStudentPhone());
                                // Sex is sent as a string: the female label gives "0" and any
                                // other choice gives "1". For example, picking male sends Sex=1
                                // together with the cached phone.
                                paramMap.put("Sex",String.valueOf(content.equals(getString(R.string.female)) ? 0 : 1));
                                personalInformationImprove();
                            }

                            @Override
                            public void onPositive(String content) {
                                mViewBinding.tvSex.setText(content);
                                if(!paramMap.isEmpty()){
                                    paramMap.clear();
                                }
                                paramMap.put("AccountPhone",SpUtil.getStudentPhone());
                                paramMap.put("Sex",String.valueOf(content.equals(getString(R.string.female)) ? 0 : 1));
                                personalInformationImprove();
                            }
                        })
                        .show(getSupportFragmentManager(), "selectSex");
            }
        });

        //修改手机号
        mViewBinding.rlPhoneNumber.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonModifyPhoneNumberActivity.launcher(mContext, 0);
            }
        });


        //点击发起微信授权以绑定微信
        mViewBinding.rlBindingWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Stops here when there is no connection, and no auth request is sent.
                if (!NetWorkUtil.isNetConnected(mContext)) return;
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtil.show(R.string.wechat_not_installed);
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    // Binding continues only when the receiver gets a broadcast with the login
                    // action and an openId extra.
                    iwxapi.sendReq(req);
                }
            }
        });

        mViewBinding.rlPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the privacy policy page in the in-app web screen, with the localized
                // title.
                CommonWebActivity.launcher(mContext,"http://www.privacy-docs.example/distdemo/AppPrivacyPolicy/index.html",getString(R.string.privacy_policy));
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, StudentPersonalInformationActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and every row stays as it was.
        if (RESULT_OK == resultCode) {
           //188: 相册选择, 909: 拍照
           if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                //图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
               // Only the first picked item is uploaded; a null or empty list does nothing.
               if(null != list && list.size() > 0){
                   LocalMedia localMedia = list.get(0);
                   if(null != localMedia){
                       wlAppCosUpload(StringUtils.getImagePath(localMedia));
                   }
               }
            }else if(requestCode == NAME_REUEST){
                if(!paramMap.isEmpty()){
                    paramMap.clear();
                }
                // The name is stored in paramMap before the request so that nameChangeSuccess can
                // cache it.
                String name = data.getStringExtra("name");
                paramMap.put("name",name);
                nameChange(name);
            }
        }
    }

    @Override
    public StudentPersonalInformationContract.Presenter createPresenter() {
        return new StudentPersonalInformationPresenter();
    }


    /**
     * 资料完善
     */
    private void personalInformationImprove(){
        // An empty map means there is nothing to send, so no dialog is shown.
        if(paramMap.isEmpty()){
            return;
        }
        // The loading dialog is closed by the Fail or End callback, not by Success.
        showLoadingDialog();
        getPresenter().personalInformationImprove(mContext,paramMap);
    }

    @Override
    public void personalInformationImproveSuccess() {
        ToastUtil.show("资料修改成功");
        // Each flow clears the map first, so at most one of Sex and Photo is present and the
        // missing one reads as null and is skipped. For example, after an avatar upload the map
        // holds AccountPhone and Photo, so only the avatar cache changes.
        String sex = paramMap.get("Sex");
        String photo = paramMap.get("Photo");
        if (!TextUtils.isEmpty(sex)) {
            // The Sex string was built from 0 or 1 in the dialog handler, so parseInt sees only
            // those values.
            SpUtil.setStudentSex(Integer.parseInt(sex));
        }
        if (!TextUtils.isEmpty(photo)) {
            SpUtil.setAvatar(photo);
        }
        //性别
        mViewBinding.tvSex.setText(getString((SpUtil.getStudentSex() == 0) ? R.string.female : R.string.male));
        //加载照片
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


    /**
     * cos上传接口
     */
    private void wlAppCosUpload(String filePath){
        // An empty path or a missing file returns before the loading dialog is shown.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        showLoadingDialog();
        // The upload result arrives in wlAppCosUploadSuccess with the remote URL, which becomes
        // the Photo field.
        getPresenter().wlAppCosUpload(mContext,filePath);
    }

    @Override
    public void wlAppCosUploadSuccess(String photoUrl) {
        // The map is cleared even when the URL is empty; the profile update is then skipped and
        // the map stays empty.
        if(!paramMap.isEmpty()){
            paramMap.clear();
        }
        if(!TextUtils.isEmpty(photoUrl)){
            paramMap.put("AccountPhone",SpUtil.getStudentPhone());
            paramMap.put("Photo",photoUrl);
            // Second request of the avatar flow. It shows the loading dialog again, and its result
            // is handled in personalInformationImproveSuccess.
            personalInformationImprove();
        }
    }

    @Override
    public void wlAppCosUploadFail() {
        closeLoadingDialog();
    }

    @Override
    public void wlAppCosUploadEnd() {
        closeLoadingDialog();
    }

    /**
     * 账号微信绑定
     */
    private void accountWeChatBinding(){
        // Needs both an openId and a cached phone number; if either is missing, nothing is sent.
        if(TextUtils.isEmpty(openId)){
            return;
        }
        if(TextUtils.isEmpty(SpUtil.getStudentPhone())){
            return;
        }
        // Built in a local map rather than paramMap, so the binding request leaves the values of
        // the last profile edit untouched.
        Map<String,String> map = new HashMap<>();
        map.put("AccountPhone",SpUtil.getStudentPhone());
        map.put("OpenId",openId);

        showLoadingDialog();
        getPresenter().accountWeChatBinding(mContext,map);

    }

    @Override
    public void accountWeChatBindingSuccess() {
        ToastUtil.show(R.string.binding_success);
        // Caching the openId makes the label switch to the rebind text; an empty openId keeps the
        // previously cached id.
        if(!TextUtils.isEmpty(openId)){
            SpUtil.setWechatId(openId);
        }
        //设置微信绑定信息提示信息
        mViewBinding.tvBindingWechat.setText(TextUtils.isEmpty(SpUtil.getWechatId()) ? R.string.not_binding : R.string.switch_binding);
    }

    @Override
    public void accountWeChatBindingFail() {
        closeLoadingDialog();
    }

    @Override
    public void accountWeChatBindingEnd() {
        closeLoadingDialog();
    }


    /**
     * 姓名修改
     */
    private void nameChange(String name){
        // A uid of -1 means none is cached, so no request is sent.
        if(SpUtil.getStudentUid() == -1){
            return;
        }
        showLoadingDialog();
        getPresenter().nameChange(mContext,"name_change",SpUtil.getStudentUid(),0,name);
    }

    @Override
    public void nameChangeSuccess() {
        ToastUtil.show("昵称修改成功");
        // Reads the name stored in onActivityResult; an empty or missing value keeps the cached
        // name, and the label is then redrawn from the cache.
        if(!paramMap.isEmpty()){
            String name = paramMap.get("name");
            if(!TextUtils.isEmpty(name)){
                SpUtil.setStudentName(name);
            }
        }
        mViewBinding.tvStudentName.setText(SpUtil.getStudentName());
    }

    @Override
    public void nameChangeFail() {
        closeLoadingDialog();
    }

    @Override
    public void nameChangeEnd() {
        closeLoadingDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initView so it stops getting broadcasts once the
        // activity is gone.
        unregisterReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_personal_information;
    }


    /**
     * An inner class, so it can set the outer openId and call accountWeChatBinding directly.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the login action is acted on; the openId is read from the "openId" extra.
            if(action.equals("com.android.wx.login")){
                openId = intent.getStringExtra("openId");
                accountWeChatBinding();
            }
        }
    }
}
