/*
 * Runs the principal login screen: a phone and password form, an agreement checkbox, and a WeChat
 * authorization button. The text watchers and the checkbox call checkCanLogin to enable and colour
 * the login button. A tap sends the phone number and an MD5 hash of the password through the
 * presenter, which answers through appPrincipalLoginSuccess, appPrincipalLoginFail or
 * appPrincipalLoginEnd. WeChat login uses a receiver registered in initView and unregistered in
 * onDestroy; it passes the openId from a com.android.wx.login broadcast to the same presenter
 * call. On success, account data is saved to SpUtil and the principal main screen replaces this
 * one.
 */
package com.pridarel.xdj.android.ui.activity.principal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityPrincipalLoginBinding;
import com.pridarel.xdj.android.interfaces.AutoSeparateTextWatcher;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.PrincipalLoginContract;
import com.pridarel.xdj.android.mvp.model.AppPrincipalLoginBean;
import com.pridarel.xdj.android.mvp.presenter.PrincipalLoginPresenter;
import com.pridarel.xdj.android.ui.activity.CommonWebActivity;
import com.pridarel.xdj.android.util.MD5Util;
import com.pridarel.xdj.android.util.NetWorkUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.util.Iterator;
import java.util.List;

/**
 * des 校长登录页
 */
public class PrincipalLoginActivity extends MvpActivity<ActivityPrincipalLoginBinding, PrincipalLoginContract.Presenter> implements PrincipalLoginContract.View {

    //密码是否显示
    private boolean isPasswordShow = false;
    //是否选中隐私协议和服务协议
    private boolean isChecked = false;
    //协议请求码
    private final int argeementRequestCode = 2020;
    /**
     * Created once in initView; the WeChat button checks that WeChat is installed through it and
     * sends the authorization request with it.
     */
    private IWXAPI iwxapi;
    /**
     * Created lazily in registerReceiver and kept so that onDestroy can unregister the same
     * instance.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;

    @Override
    protected void initView() {
        // Runs before any toggle, and isPasswordShow starts false, so the password field opens
        // masked with the hidden icon.
        setPasswordState();
        if (iwxapi == null) {
            // The same app id string is passed both to create the API object and to register the
            // app.
            iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        registerReceiver();
    }

    @Override
    protected void initListener() {
        //返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //账号
        AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(mViewBinding.etPrincipalPhone);
        // Groups of 3, 4 and 4 characters add up to the 11 digits that checkCanLogin requires once
        // the separating spaces are removed.
        autoSeparateTextWatcher.setRULES(new int[]{3, 4, 4});
        autoSeparateTextWatcher.setTextWatcherListener(new AutoSeparateTextWatcher.TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are stripped so separators alone never count as content; a field holding
                // only separators hides the delete icon.
                String content = mViewBinding.etPrincipalPhone.getText().toString().replaceAll(" ", "");
                mViewBinding.ivDelete.setVisibility(content.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                checkCanLogin();
            }
        });
        mViewBinding.etPrincipalPhone.addTextChangedListener(autoSeparateTextWatcher);
        mViewBinding.etPrincipalPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The spaces are removed only for this check. The login tap later sends the
                // password unstripped, so a password made only of spaces keeps the toggle hidden
                // and the button disabled.
                String content = mViewBinding.etPrincipalPassword.getText().toString().replaceAll(" ", "");
                mViewBinding.rlShowOrHide.setVisibility(content.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                checkCanLogin();
            }
        });
        //账号删除
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.etPrincipalPhone.setText("");
                mViewBinding.etPrincipalPhone.requestFocus();
                // The field is empty at this point, so the cursor is placed at position 0.
                mViewBinding.etPrincipalPhone.setSelection(mViewBinding.etPrincipalPhone.getText().length());
            }
        });
        //显示或隐藏密码
        mViewBinding.rlShowOrHide.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                isPasswordShow = !isPasswordShow;
                setPasswordState();
            }
        });
        //登录
        mViewBinding.tvPrincipalLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // checkCanLogin enables the button without looking at isChecked, so an unchecked
                // box still lets the tap through to this toast instead of a login.
                if (!isChecked) {
                    //未同意隐私协议和用户注册协议
                    ToastUtils.show(R.string.please_check_user_agreement);
                    return;
                }
                // Only the phone has spaces removed, matching the 11-digit check; the password is
                // sent exactly as typed.
                String phoneString = mViewBinding.etPrincipalPhone.getText().toString().replaceAll(" ", "");
                String passwordString = mViewBinding.etPrincipalPassword.getText().toString();
                appPrincipalLogin(phoneString, passwordString);
            }
        });
        //微信快捷登录
        mViewBinding.llWechatQuickLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Without a connection the tap returns with no request and no message here.
                if (!NetWorkUtil.isNetConnected(mContext)) {
                    return;
                }
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtil.show(R.string.wechat_not_installed);
                } else {
                    // The result is not read here. This screen reacts only to the
                    // com.android.wx.login broadcast carrying an openId, which
                    // MessageBroadcastReceiver passes to wxLogin.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo"; //只能填snsapi_userinfo
                    req.state = "wechat_sdk_demo_test";//用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止 csrf 攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加 session 进行校验
                    iwxapi.sendReq(req);
                }
            }
        });
        //用户协议
        mViewBinding.tvLoginUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Both agreement pages share argeementRequestCode, so a result from either one can
                // set the checkbox in onActivityResult.
                CommonWebActivity.launcherForResult(mActivity, "http://www.policy-host.example/distdemo//AppPrivacyPolicy/UserAgreement.html", getString(R.string.login_user_agreement), argeementRequestCode);
            }
        });
        //隐私政策
        mViewBinding.tvLoginPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonWebActivity.launcherForResult(mActivity, "http://www.policy-host.example/distdemo/AppPrivacyPolicy/index.html", getString(R.string.privacy_policy), argeementRequestCode);
            }
        });
        //是否同意  用户协议  和 隐私协议
        mViewBinding.rlCheckUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Flips the flag, then updates the icon and the button colour together so they
                // always match isChecked.
                isChecked = !isChecked;
                mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
                checkCanLogin();
            }
        });
    }

    public static void launcher(Context context) {
        Intent intent = new Intent(context, PrincipalLoginActivity.class);
        context.startActivity(intent);
    }

    //密码是否显示和隐藏
    private void setPasswordState() {
        if (isPasswordShow) {
            mViewBinding.ivShowOrHide.setImageResource(R.mipmap.icon_password_show);
            mViewBinding.etPrincipalPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewBinding.ivShowOrHide.setImageResource(R.mipmap.icon_password_hidden);
            mViewBinding.etPrincipalPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //切换后将EditText光标置于末尾
        mViewBinding.etPrincipalPassword.setSelection(mViewBinding.etPrincipalPassword.getText().length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from an agreement page changes the checkbox; a result without the
        // isSelect extra unchecks it.
        if (requestCode == argeementRequestCode && resultCode == RESULT_OK) {
            //用户协议和隐私协议页
            isChecked = data.getBooleanExtra("isSelect", false);
            mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
            checkCanLogin();
        }
    }

    //检查是否可以登录
    private void checkCanLogin() {
        String phoneString = mViewBinding.etPrincipalPhone.getText().toString().replaceAll(" ", "");
        String passwordString = mViewBinding.etPrincipalPassword.getText().toString().replaceAll(" ", "");
        // Enabling depends only on the phone and password, while the colour also needs the
        // agreement. For example, "138 1234 5678" with password "a" and the box unchecked gives an
        // enabled button with the a0dcfc background; checking the box switches it to 12a7f8.
        boolean canLogin = phoneString.length() == 11 && passwordString.length() > 0;
        int loginFlag = phoneString.length() == 11 && passwordString.length() > 0 && isChecked ? 1 : 0;
        mViewBinding.tvPrincipalLogin.setEnabled(canLogin);
        mViewBinding.tvPrincipalLogin.setBackgroundResource(loginFlag == 1 ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }

    //校长登录
    private void appPrincipalLogin(String phoneString, String passwordString) {
        if (TextUtils.isEmpty(phoneString)) {
            return;
        }
        if (TextUtils.isEmpty(passwordString)) {
            return;
        }
        // The password is hashed with MD5Util.md5_32 over its default-charset bytes and
        // upper-cased, so the presenter receives only the hash.
        String newPassword = MD5Util.md5_32(passwordString.getBytes()).toUpperCase();
        // This dialog is closed only in appPrincipalLoginFail and appPrincipalLoginEnd; on success
        // the activity finishes instead.
        showLoadingDialog();
        getPresenter().appPrincipalLogin(mContext, "app_login", phoneString, newPassword, 1, 2);
    }

    //校长登录信息返回数据
    @Override
    public void appPrincipalLoginSuccess(AppPrincipalLoginBean bean) {
        if (bean == null) {
            return;
        }
        // A value is saved only when it is non-empty, so an empty field in the response keeps the
        // value stored earlier.
        if (!TextUtils.isEmpty(bean.getOpenId())) {
            SpUtil.setWechatId(bean.getOpenId());
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            SpUtil.setPrincipalPhone(bean.getMobile());
        }
        List<AppPrincipalLoginBean.TInfoBean> tInfoBeanList = bean.getTInfo();
        if (tInfoBeanList != null && tInfoBeanList.size() > 0) {
            //校长管理多个学校的时候   默认管理第一个
            AppPrincipalLoginBean.TInfoBean tInfoBean = tInfoBeanList.get(0);
            if (tInfoBean != null) {
                SpUtil.setPrincipalOrg(tInfoBean.getName());
                SpUtil.setPrincipalOrgIndex(tInfoBean.getNIndex());
                SpUtil.setAvatar(tInfoBean.getPhoto());
            }
        }
        //结束存储中的第一个页面
        Iterator<Activity> activityIterator = BaseApplication.getAppContext().getStore().iterator();
        if (activityIterator.hasNext()) {
            Activity next = activityIterator.next();
            next.finish();
        }

        //打开校长App主页
        PrincipalMainActivity.launcher(mContext);
        // The main screen is started before this activity finishes, so the task always has a
        // screen to show.
        finish();
    }

    @Override
    public void appPrincipalLoginFail() {
        closeLoadingDialog();
    }

    @Override
    public void appPrincipalLoginEnd() {
        closeLoadingDialog();
    }

    @Override
    public PrincipalLoginContract.Presenter createPresenter() {
        return new PrincipalLoginPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_principal_login;
    }

    //广播    微信登录页
    private class MessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in registerReceiver holds only this action; the check repeats
            // it before the openId is read.
            if (intent.getAction().equals("com.android.wx.login")) {
                String openId = intent.getStringExtra("openId");
                wxLogin(openId);
            }
        }
    }

    // 注册广播  业务当中只关注接收方
    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.wx.login");
        // Registered as not exported, so broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(mContext, messageBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    //反注册广播
    private void unregisterReceiver() {
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    //微信登录
    private void wxLogin(String openId) {
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        showLoadingDialog();
        // Reuses the password login call, with the openId in the password slot, a fixed account
        // string in place of the phone, and 2 instead of 1 as the first int flag; the presenter
        // answers through the same success, fail and end callbacks.
        getPresenter().appPrincipalLogin(mContext, "app_login", "12345678910", openId, 2, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initView so the receiver does not outlive the
        // activity.
        unregisterReceiver();
    }
}
