/*
 * Shows the teacher's stored profile (avatar, name, sex, phone, WeChat binding) from SpUtil and
 * lets each item be changed. Edits go through the presenter: an avatar image is uploaded first and
 * the returned URL is sent as a profile update, a sex choice goes straight into a profile update,
 * and a name returned by CommonModifyNameActivity goes through nameChange. The profile and name
 * requests and their success callbacks share paramMap, which is cleared and refilled before each
 * request and read back on success to write the new values into SpUtil before the views are
 * redrawn. WeChat binding starts a WeChat auth request and finishes when a broadcast with action
 * com.android.wx.login delivers the openId.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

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
import com.pridarel.xdj.android.databinding.ActivityTeacherPersonalInformationBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherPersonalInformationContract;
import com.pridarel.xdj.android.mvp.presenter.TeacherPersonalInformationPresenter;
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

public class TeacherPersonalInformationActivity extends MvpActivity<ActivityTeacherPersonalInformationBinding,
        TeacherPersonalInformationContract.Presenter> implements TeacherPersonalInformationContract.View {

    /**
     * Request code for CommonModifyNameActivity; onActivityResult matches on it to read the
     * returned "name" extra.
     */
    private final int NAME_REUEST = 2147;
    /**
     * Body of the current profile or name request; each setter clears it first, and the success
     * callbacks read it back, so it must still hold the values of the request in flight when its
     * result arrives.
     */
    private Map<String, String> paramMap = new HashMap<>();
    /**
     * Created once, on the first initView, and used by the bind-WeChat click to check that WeChat
     * is installed and to send the auth request.
     */
    private IWXAPI iwxapi;
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Set by the receiver from the broadcast's "openId" extra; it is written to SpUtil only after
     * the server confirms the binding.
     */
    private String openId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_personal_information;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.personal_information);
        BindingUtils.loadImage(mContext, mViewBinding.civHeadpic, SpUtil.getAvatar(), R.mipmap.icon_default_avatar,
                R.mipmap.icon_default_avatar);
        mViewBinding.tvTeacherName.setText(SpUtil.getTeacherName());
        // Stored sex 0 is shown as female and any other value as male; the sex dialog uses the
        // same mapping when saving.
        mViewBinding.tvSex.setText(getString(SpUtil.getTeacherSex() == 0 ? R.string.female : R.string.male));
        // A stored WeChat id means the account is already bound, so the row offers switching
        // instead of binding.
        mViewBinding.tvBindingWechat.setText(TextUtils.isEmpty(SpUtil.getWechatId())
                ? R.string.not_binding : R.string.switch_binding);
        // The null check stops a second initView call from building and registering another API
        // instance.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // The receiver stays registered until onDestroy, so the WeChat result can still reach this
        // screen after the user returns from WeChat.
        registerReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone is set here rather than in initView because CommonModifyPhoneNumberActivity is
        // started without a result; re-reading SpUtil on each resume picks up a changed number.
        mViewBinding.tvPhoneNumber.setText(StringUtils.replaceMobile(SpUtil.getTeacherPhone()));
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Both choices end in onActivityResult with a PictureSelector result, where the upload
        // chain starts.
        mViewBinding.rlAvatar.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertBottomCommon().setTopContent(getString(R.string.take_photo))
                        .setCenterContent(getString(R.string.select_photo_album))
                        .setTopContentColor(R.color.color12A7F8).setCenterContentColor(R.color.color12A7F8)
                        .setBottomContentColor(R.color.color12A7F8).setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String content) {
                                //拍照
                                PictureSelectHelper.startTakePicture(mActivity);
                            }

                            @Override
                            public void onPositive(String content) {
                                //选照片
                                PictureSelectHelper.startSelectPicture(mActivity, null, 1);
                            }
                        }).show(getSupportFragmentManager(), "modifyAvatar");
            }
        });
        mViewBinding.rlFullName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonModifyNameActivity.launcherForResult(mActivity, NAME_REUEST);
            }
        });
        mViewBinding.rlSex.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertBottomCommon().setTopContent(getString(R.string.male))
                        .setCenterContent(getString(R.string.female)).setOnClick(new IOnClick() {
                            // Both buttons run the same code, so the chosen text alone decides the
                            // value: the female label maps to "0" and anything else to "1"; e.g.
                            // picking male sends Sex "1" with the current phone as AccountPhone.
                            @Override
                            public void onNegative(String content) {
                                // The label changes before the server answers;
                                // personalInformationImproveSuccess later redraws it from SpUtil.
                                mViewBinding.tvSex.setText(content);
                                if (!paramMap.isEmpty()) {
                                    paramMap.clear();
                                }
                                paramMap.put("AccountPhone", SpUtil.getTeacherPhone());
                                paramMap.put("Sex", String.valueOf(content.equals(getString(R.string.female))
                                        ? 0 : 1));
                                personalInformationImprove();
                            }

                            @Override
                            public void onPositive(String content) {
                                mViewBinding.tvSex.setText(content);
                                if (!paramMap.isEmpty()) {
                                    paramMap.clear();
                                }
                                paramMap.put("AccountPhone", SpUtil.getTeacherPhone());
                                paramMap.put("Sex", String.valueOf(content.equals(getString(R.string.female))
                                        ? 0 : 1));
                                personalInformationImprove();
                            }
                        }).show(getSupportFragmentManager(), "selectSex");
            }
        });
        mViewBinding.rlPhoneNumber.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonModifyPhoneNumberActivity.launcher(mContext, 1);
            }
        });
        mViewBinding.rlBindingWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Without a network the tap does nothing and shows no message.
                if (!NetWorkUtil.isNetConnected(mContext)) {
                    return;
                }
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtil.show(R.string.wechat_not_installed);
                } else {
                    // The result does not come back through this call; it arrives later as the
                    // broadcast handled by MessageBroadcastReceiver.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    iwxapi.sendReq(req);
                }
            }
        });
        mViewBinding.rlPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonWebActivity.launcher(mContext, "http://www.app-site.example/distdemo/AppPrivacyPolicy/index.html",
                        getString(R.string.privacy_policy));
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TeacherPersonalInformationActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (RESULT_OK == resultCode) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST
                    || requestCode == PictureConfig.REQUEST_CAMERA) {
                // Only the first item is uploaded; a null or empty list does nothing.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (null != selectList && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    if (media != null) {
                        wlAppCosUpload(StringUtils.getImagePath(media));
                    }
                }
            } else if (requestCode == NAME_REUEST) {
                // The name is kept in paramMap only so nameChangeSuccess can store it; nameChange
                // passes the name to the presenter directly.
                if (!paramMap.isEmpty()) {
                    paramMap.clear();
                }
                String name = data.getStringExtra("name");
                paramMap.put("Name", name);
                nameChange(name);
            }
        }
    }

    @Override
    public TeacherPersonalInformationContract.Presenter createPresenter() {
        return new TeacherPersonalInformationPresenter();
    }

    /**
     * Returns on an empty map, so a request is only sent after a caller has filled it.
     */
    private void personalInformationImprove() {
        if (paramMap.isEmpty()) {
            return;
        }
        showLoadingDialog();
        getPresenter().personalInformationImprove(mContext, paramMap);
    }

    /**
     * Only keys present in paramMap are saved: a sex update leaves the avatar alone and a photo
     * update leaves sex alone, then both views are redrawn from SpUtil. Sex is parsed from the "0"
     * or "1" string put by the sex dialog.
     */
    @Override
    public void personalInformationImproveSuccess() {
        String sex = paramMap.get("Sex");
        String photo = paramMap.get("Photo");
        if (!TextUtils.isEmpty(sex)) {
            SpUtil.setTeacherSex(Integer.parseInt(sex));
        }
        if (!TextUtils.isEmpty(photo)) {
            SpUtil.setAvatar(photo);
        }
        mViewBinding.tvSex.setText(getString(SpUtil.getTeacherSex() == 0 ? R.string.female : R.string.male));
        BindingUtils.loadImage(mContext, mViewBinding.civHeadpic, SpUtil.getAvatar(), R.mipmap.icon_default_avatar,
                R.mipmap.icon_default_avatar);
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
     * Second step of the avatar change: the uploaded image URL becomes a Photo profile update; an
     * empty URL ends the chain without a profile request.
     */
    @Override
    public void wlAppCosUploadSuccess(String url) {
        if (!paramMap.isEmpty()) {
            paramMap.clear();
        }
        if (!TextUtils.isEmpty(url)) {
            paramMap.put("AccountPhone", SpUtil.getTeacherPhone());
            paramMap.put("Photo", url);
            personalInformationImprove();
        }
    }

    /**
     * Skips paths that are empty or no longer on disk, so no loading dialog appears for them.
     */
    private void wlAppCosUpload(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        showLoadingDialog();
        getPresenter().wlAppCosUpload(mContext, path);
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
     * Saves the openId that was sent, after which the row label switches to the bound text.
     */
    @Override
    public void accountWeChatBindingSuccess() {
        ToastUtil.show(R.string.binding_success);
        if (!TextUtils.isEmpty(openId)) {
            SpUtil.setWechatId(openId);
        }
        mViewBinding.tvBindingWechat.setText(TextUtils.isEmpty(SpUtil.getWechatId())
                ? R.string.not_binding : R.string.switch_binding);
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
     * A uid of -1 means no teacher id is stored, so no request is made.
     */
    private void nameChange(String name) {
        if (SpUtil.getTeacherUid() == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().nameChange(mContext, "name_change", SpUtil.getTeacherUid(), 1, name);
    }

    /**
     * Saves the name put into paramMap by onActivityResult and redraws the name from SpUtil.
     */
    @Override
    public void nameChangeSuccess() {
        ToastUtil.show("昵称修改成功");
        if (!paramMap.isEmpty()) {
            String name = paramMap.get("Name");
            if (!TextUtils.isEmpty(name)) {
                SpUtil.setTeacherName(name);
            }
        }
        mViewBinding.tvTeacherName.setText(SpUtil.getTeacherName());
    }

    @Override
    public void nameChangeFail() {
        closeLoadingDialog();
    }

    @Override
    public void nameChangeEnd() {
        closeLoadingDialog();
    }

    /**
     * Uses its own local map, so a binding request does not overwrite paramMap, which another
     * pending request may still read on success.
     */
    private void accountWeChatBinding() {
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getTeacherPhone())) {
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("AccountPhone", SpUtil.getTeacherPhone());
        paramMap.put("OpenId", openId);
        showLoadingDialog();
        getPresenter().accountWeChatBinding(mContext, paramMap);
    }

    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.wx.login");
        // Registered as not exported, so only broadcasts from within the app reach it.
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
        // Pairs with registerReceiver in initView; the null check skips unregistering when no
        // receiver was created.
        unregisterReceiver();
    }

    /**
     * Handles the result of the WeChat auth flow; the action is checked again before the openId is
     * read and the binding request is sent.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.android.wx.login")) {
                openId = intent.getStringExtra("openId");
                accountWeChatBinding();
            }
        }
    }
}
