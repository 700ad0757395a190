/*
 * Teacher sign-in screen with two routes that both end in the presenter's appTeacherLogin: phone
 * and password, or a WeChat openId. The phone watcher, the password watcher, the agreement toggle
 * and the agreement result all call checkCanLogin. That method enables the login button once the
 * phone has 11 digits and a password is present, and picks its background by whether the agreement
 * is also accepted. WeChat login happens in two steps: the button sends an SDK auth request, then
 * a "com.android.wx.login" broadcast brings the openId to wxLogin. The receiver is registered in
 * initView and unregistered in onDestroy. On success the returned profile and campus data are
 * stored and the user is routed on.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherLoginBinding;
import com.pridarel.xdj.android.interfaces.AutoSeparateTextWatcher;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherLoginContract;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherLoginPsenter;
import com.pridarel.xdj.android.ui.activity.CommonWebActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.MD5Util;
import com.pridarel.xdj.android.util.NetWorkUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TeacherLoginActivity extends MvpActivity<ActivityTeacherLoginBinding, TeacherLoginContract.Presenter> implements TeacherLoginContract.View {

    //是否显示密码
    private boolean isPasswordShow = false;
    //是否已同意用户协议
    private boolean isChecked = false;
    /**
     * Created once in initView and reused by the WeChat button to check for the app and to send
     * the auth request.
     */
    private IWXAPI iwxapi;
    /**
     * Kept so that onDestroy can unregister the same instance that initView registered.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Shared by the user-agreement and privacy-policy pages, so a result from either page updates
     * the same checkbox.
     */
    private final int argeementRequestCode = 2020;

    @Override
    protected void initView() {
        // Runs first so the password field starts masked, since isPasswordShow begins false.
        setPasswordState();
        if (iwxapi == null) {
            // Created only when null, and the same app id string is passed to registerApp.
            iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Must be registered before any WeChat authorization can return, because the openId
        // arrives only through this receiver.
        registerReceiver();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(mViewBinding.etTeacherPhone);
        // The group sizes 3+4+4 give the 11 digits that checkCanLogin requires once spaces are
        // stripped.
        autoSeparateTextWatcher.setRULES(new int[]{3,4,4});//规则 索引
        autoSeparateTextWatcher.setTextWatcherListener(new AutoSeparateTextWatcher.TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped so that a field holding only separators still hides the
                // delete icon.
                String phone = mViewBinding.etTeacherPhone.getText().toString().replaceAll(" ", "");
                mViewBinding.ivDelete.setVisibility(phone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                checkCanLogin();
            }
        });
        mViewBinding.etTeacherPhone.addTextChangedListener(autoSeparateTextWatcher);
        mViewBinding.etTeacherPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only controls whether the show/hide toggle is visible. A password of nothing but
                // spaces counts as empty here and in checkCanLogin.
                String psw = mViewBinding.etTeacherPassword.getText().toString().replaceAll(" ", "");
                mViewBinding.rlShowOrHide.setVisibility(psw.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                checkCanLogin();
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Setting empty text triggers the phone watcher, which hides this icon and lets
                // checkCanLogin disable the button.
                mViewBinding.etTeacherPhone.setText("");
                mViewBinding.etTeacherPhone.requestFocus();
                mViewBinding.etTeacherPhone.setSelection(mViewBinding.etTeacherPhone.getText().length());
            }
        });
        mViewBinding.rlShowOrHide.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Flips the flag first, so setPasswordState applies the new state.
                isPasswordShow = !isPasswordShow;
                setPasswordState();
            }
        });
        mViewBinding.tvTeacherLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // checkCanLogin enables the button on field lengths alone, so this is the check
                // that requires the agreement before any request is sent.
                if (!isChecked) {
                    ToastUtils.show(R.string.please_check_user_agreement);
                    return;
                }
                String phone = mViewBinding.etTeacherPhone.getText().toString().replaceAll(" ", "");
                // The phone is stripped of spaces, but the password is sent exactly as typed,
                // spaces included.
                String password = mViewBinding.etTeacherPassword.getText().toString();
                appTeacherLogin(phone, password);
            }
        });
        mViewBinding.llWechatQuickLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Without a network connection the tap does nothing and no request is sent.
                if (!NetWorkUtil.isNetConnected(mContext)) {
                    return;
                }
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtil.show(R.string.wechat_not_installed);
                } else {
                    // Sending the request does not return the login. The flow continues only when
                    // MessageBroadcastReceiver gets the "com.android.wx.login" broadcast carrying
                    // an openId.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    iwxapi.sendReq(req);
                }
            }
        });
        mViewBinding.tvLoginUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opened for a result so the page can return an "isSelect" flag, which
                // onActivityResult copies into isChecked.
                CommonWebActivity.launcherForResult(mActivity, "http://www.company.example/distdemo//AppPrivacyPolicy/UserAgreement.html"
                        , getString(R.string.login_user_agreement), argeementRequestCode);
            }
        });
        mViewBinding.tvLoginPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                CommonWebActivity.launcherForResult(mActivity, "http://www.company.example/distdemo/AppPrivacyPolicy/index.html"
                        , getString(R.string.privacy_policy), argeementRequestCode);
            }
        });
        mViewBinding.rlCheckUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Flips acceptance, updates the check icon, and lets checkCanLogin recolor the
                // button.
                isChecked = !isChecked;
                mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
                checkCanLogin();
            }
        });
        mViewBinding.tvApplyProbation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherPerfectInformationActivity.launcher(mContext);
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TeacherLoginActivity.class));
    }

    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        //动态注册微信登录广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.wx.login");
        // From API 33, registering a receiver for non-system broadcasts requires an export flag.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Older versions use
        // the call without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(messageBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
        }
    }

    private void unregisterReceiver() {
        // The null check avoids calling unregisterReceiver with no receiver. The field is not
        // cleared afterwards.
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is handled. A missing "openId" extra is passed on as null and
            // rejected in wxLogin.
            if (intent.getAction().equals("com.android.wx.login")) {
                String openId = intent.getStringExtra("openId");
                wxLogin(openId);
            }
        }
    }

    private void wxLogin(String openId) {
        // An empty or missing openId returns before the loading dialog is shown, so there is no
        // dialog left to close.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        showLoadingDialog();
        // Uses the same presenter call as password login, but passes the openId in the password
        // slot, a fixed phone string, and 2 instead of 1 as the fourth argument.
        getPresenter().appTeacherLogin(mContext, "app_login", "12345678910", openId, 2, 1);
    }

    private void setPasswordState() {
        if (isPasswordShow) {
            mViewBinding.ivShowOrHide.setImageResource(R.mipmap.icon_password_show);
            mViewBinding.etTeacherPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewBinding.ivShowOrHide.setImageResource(R.mipmap.icon_password_hidden);
            mViewBinding.etTeacherPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor back to the end of the text after the transformation method is changed.
        mViewBinding.etTeacherPassword.setSelection(mViewBinding.etTeacherPassword.getText().length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code with RESULT_OK. A missing "isSelect" extra reads as
        // false, which clears the checkbox even if it was ticked before.
        if (requestCode == argeementRequestCode && resultCode == RESULT_OK) {
            isChecked = data.getBooleanExtra("isSelect", false);
            mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
            checkCanLogin();
        }
    }

    //是否可以登录
    private void checkCanLogin() {
        // Example: phone "138 1234 5678" and password "abc" with the agreement unticked give
        // isLengthOk true and canLogin false. The button is then clickable but shows the second
        // background, and tapping it shows the agreement toast.
        String phone = mViewBinding.etTeacherPhone.getText().toString().replaceAll(" ", "");
        String psw = mViewBinding.etTeacherPassword.getText().toString().replaceAll(" ", "");
        boolean isLengthOk = phone.length() == 11 && psw.length() > 0;
        boolean canLogin = phone.length() == 11 && psw.length() > 0 && isChecked;
        mViewBinding.tvTeacherLogin.setEnabled(isLengthOk);
        mViewBinding.tvTeacherLogin.setBackgroundResource(canLogin ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }


    @Override
    public TeacherLoginContract.Presenter createPresenter() {
        return new TeacherLoginPsenter();
    }

    @Override
    public void appTeacherLoginSuccess(AppLoginBean loginData) {
        if (loginData == null) {
            return;
        }
        if (!TextUtils.isEmpty(loginData.getOpenId())) {
            SpUtil.setWechatId(loginData.getOpenId());
        }
        if (!TextUtils.isEmpty(loginData.getMobile())) {
            //保存老师手机号码
            SpUtil.setTeacherPhone(loginData.getMobile());
        }
        // Becomes true when any returned teacher entry has a non-empty tData list, and that
        // decides where the user is sent at the end.
        boolean isMechanism = false;
        List<AppLoginBean.TInfoBean> tInfoBeanList = loginData.getTInfo();
        //存放该老师的机构名称集合
        List<AppOrgCampusNameBean> appOrgCampusNameBeanList;
        // The stored campus list is overwritten only when tInfo is non-empty. With a null or empty
        // list, whatever was saved before stays.
        if (tInfoBeanList != null && tInfoBeanList.size() > 0) {
            appOrgCampusNameBeanList = new ArrayList<>();
            for (AppLoginBean.TInfoBean info : tInfoBeanList) {
                AppOrgCampusNameBean orgCampusNameBean = new AppOrgCampusNameBean();
                orgCampusNameBean.setnUid(info.getNUid());
                orgCampusNameBean.setnSex(info.getNSex());
                orgCampusNameBean.setsName(info.getSName());
                orgCampusNameBean.setsOrg(info.getSOrg());
                orgCampusNameBean.setPhoto(info.getPhoto());
                List<AppLoginBean.TInfoBean.TDataBean> tDataBeanList = info.getTData();
                // An entry without tData is still added, but with no campus list set.
                if (tDataBeanList != null && tDataBeanList.size() > 0) {
                    isMechanism = true;
                    //存放机构和校区名称数据
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = new ArrayList<>();
                    for (AppLoginBean.TInfoBean.TDataBean tDataBean : tDataBeanList) {
                        AppOrgCampusNameBean.CampusNameBean campusNameBean = new AppOrgCampusNameBean.CampusNameBean();
                        campusNameBean.setnIndex(tDataBean.getNIndex());
                        campusNameBean.setsCampus(tDataBean.getSCampus());
                        campusNameBean.setsName(tDataBean.getSName());
                        campusNameBean.setsOrg(tDataBean.getSOrg());
                        campusNameBeanList.add(campusNameBean);
                    }
                    orgCampusNameBean.setCampusNameList(campusNameBeanList);
                }
                appOrgCampusNameBeanList.add(orgCampusNameBean);
            }
            // The whole list is saved as one JSON string built with GsonUtil's Gson instance.
            SpUtil.setTeacherOrgCampusName(GsonUtil.buildGson().toJson(appOrgCampusNameBeanList));
        }
        //结束活动集合中的第一个活动
        Iterator<Activity> iterator = BaseApplication.getAppContext().getStore().iterator();
        if (iterator.hasNext()) {
            iterator.next().finish();
        }
        // Any campus data leads to TeacherMechanismClassActivity. Otherwise the user goes to
        // TeacherMainActivity. This screen finishes after either launch.
        if (isMechanism) {//存在机构，跳转机构

            TeacherMechanismClassActivity.launcher(mContext);
        } else {
            TeacherMainActivity.launcher(mContext);
        }
        finish();
    }

    @Override
    public void appTeacherLoginFail() {
        // Closing the dialog here is the only cleanup. The fields and button state stay as they
        // were so the user can retry.
        closeLoadingDialog();
    }

    @Override
    public void appTeacherLoginEnd() {
        closeLoadingDialog();
    }

    //老师端登录
    private void appTeacherLogin(String phone, String psw) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            return;
        }
        // The hash from MD5Util.md5_32 is upper-cased before sending. getBytes() uses the platform
        // default charset, so the bytes hashed for non-ASCII passwords depend on that charset.
        psw = MD5Util.md5_32(psw.getBytes()).toUpperCase();
        showLoadingDialog();
        // 1 in the fourth argument marks a phone and password login, compared with 2 in wxLogin.
        getPresenter().appTeacherLogin(mContext, "app_login", phone, psw, 1, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the broadcast receiver does not stay
        // registered after the screen is destroyed.
        unregisterReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_login;
    }
}
