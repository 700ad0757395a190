/*
 * Drives the student sign-in screen, where a phone number plus SMS code, or a WeChat openId
 * delivered by broadcast, is handed to the presenter, and the outcome comes back through the
 * StudentLoginContract.View callbacks. Text watchers and the agreement checkbox all funnel into
 * checkCanLogin, which keeps the login button's enabled state and background in step with the
 * inputs. A failed login whose code reports an unregistered account triggers registration, which
 * then leads to the information-completion screen. A successful login caches the openId, phone and
 * a reshaped organization/campus list, finishes the first stored activity, and routes on whether
 * any organization came back.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentLoginBinding;
import com.pridarel.xdj.android.interfaces.AutoSeparateTextWatcher;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentLoginContract;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.presenter.StudentLoginPresenter;
import com.pridarel.xdj.android.ui.activity.CommonWebActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.NetWorkUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StudentLoginActivity extends MvpActivity<ActivityStudentLoginBinding, StudentLoginContract.Presenter> implements StudentLoginContract.View {

    /**
     * WeChat API handle, created and registered once in initView; the quick-login click uses it to
     * check that WeChat is installed and to send the authorization request.
     */
    private IWXAPI iwxapi;
    /**
     * Listens for "com.android.wx.login" broadcasts carrying an openId; registered from initView
     * and unregistered in onDestroy.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Agreement acceptance, flipped by the checkbox row or set from the agreement page's result;
     * it gates the login click and the button background, but not the button's enabled state.
     */
    private boolean isChecked = false;
    /**
     * One request code shared by both agreement pages, so onActivityResult treats a result from
     * either page the same way.
     */
    private final int argeementRequestCode = 2020;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_login;
    }

    @Override
    protected void initView() {
        // Guard so a repeated initView does not create and register a second API instance.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        registerReceiver();
    }

    private void registerReceiver() {
        if(messageBroadcastReceiver == null){
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.wx.login");

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app's own package, so
        // the openId has to be broadcast from inside the app.
        ContextCompat.registerReceiver(mContext, messageBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterReceiver() {
        // Pairs with registerReceiver and runs from onDestroy.
        if(messageBroadcastReceiver != null){
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    /**
     * Reuses the presenter's SMS login call, passing the openId in the code slot, a fixed phone
     * string, and a type argument of 2 instead of the 0 that appStudentLogin passes.
     */
    private void wxLogin(String openId) {
        // A missing "openId" extra gives null, which isEmpty treats like an empty string, so
        // nothing is sent and no loading dialog appears.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        // Closed again by appStudentLoginEnd or appStudentLoginFail.
        showLoadingDialog();
        getPresenter().appStudentLogin(mContext, "app_login", "12345678910", openId, 2, 0);

    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        //设置手机号自动隔开
        AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(mViewBinding.etStudentPhone);
        // Groups the 11 digits as 3-4-4, so "12345678901" is displayed as "123 4567 8901"; this is
        // why every reader of this field strips spaces first.
        autoSeparateTextWatcher.setRULES(new int[]{3, 4, 4});
        autoSeparateTextWatcher.setTextWatcherListener(new AutoSeparateTextWatcher.TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Strips the inserted spaces so the length counts digits only: "123 4567 8901"
                // gives 11.
                String phone = mViewBinding.etStudentPhone.getText().toString().replaceAll(" ", "");
                mViewBinding.ivDelete.setVisibility(phone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // The get-code link appears only at exactly 11 digits, so 10 or 12 digits hide it.
                mViewBinding.tvGetVerificationCode.setVisibility(phone.length() == 11 ? View.VISIBLE : View.INVISIBLE);
                checkCanLogin();
            }
        });
        mViewBinding.etStudentPhone.addTextChangedListener(autoSeparateTextWatcher);

        // Only afterTextChanged is needed, so the button state follows edits to the code field as
        // well as to the phone field.
        mViewBinding.etSmsVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanLogin();
            }
        });

        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mViewBinding.etStudentPhone.setText("");
                mViewBinding.etStudentPhone.requestFocus();
                // After clearing the field, the selection lands at position 0.
                mViewBinding.etStudentPhone.setSelection(mViewBinding.etStudentPhone.getText().length());
            }
        });

        mViewBinding.tvGetVerificationCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Disabled immediately so a second tap during the countdown cannot start another
                // timer or send another request.
                mViewBinding.tvGetVerificationCode.setEnabled(false);
                // intervalRange(1, 60, 0, 1s) emits 1 to 60 once a second starting at once, and
                // the label shows 60 − s, so it reads "59s…" first and "0s…" last; onComplete then
                // restores the colour, the enabled state and the original text.
                addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long s) throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color999999));
                                mViewBinding.tvGetVerificationCode.setText(60 - s + "s后重试");

                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color12A7F8));
                                mViewBinding.tvGetVerificationCode.setEnabled(true);
                                mViewBinding.tvGetVerificationCode.setText(getString(R.string.get_verification_code));
                            }
                        })
                        .subscribe());
                // The request is sent after the countdown starts, using the space-free number.
                String phone = mViewBinding.etStudentPhone.getText().toString().replaceAll(" ", "");
                getVerificationCode(phone);
            }
        });

        mViewBinding.tvStudentLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The button can be enabled without the agreement being accepted (see
                // checkCanLogin), so acceptance is checked here and a toast is shown instead of
                // logging in.
                if (!isChecked) {
                    ToastUtils.show(R.string.please_check_user_agreement);
                    return;
                }
                appStudentLogin();
            }
        });

        mViewBinding.llWechatQuickLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // With no network the click does nothing, not even a toast.
                if (!NetWorkUtil.isNetConnected(mContext)) {
                    return;
                }

                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtil.show(R.string.wechat_not_installed);
                } else {
                    // Only asks WeChat for authorization; wxLogin runs later, when
                    // MessageBroadcastReceiver gets a "com.android.wx.login" broadcast.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    iwxapi.sendReq(req);

                }
            }
        });

        mViewBinding.tvLoginUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Both agreement pages open for a result under argeementRequestCode, and the
                // "isSelect" extra they return sets the checkbox.
                CommonWebActivity.launcherForResult(mActivity,"http://www.web-host.example/distdemo//AppPrivacyPolicy/UserAgreement.html",getString(R.string.login_user_agreement),argeementRequestCode);
            }
        });
        mViewBinding.tvLoginPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                CommonWebActivity.launcherForResult(mActivity,"http://www.web-host.example/distdemo/AppPrivacyPolicy/index.html",getString(R.string.privacy_policy),argeementRequestCode);
            }
        });
        mViewBinding.rlCheckUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Each tap inverts the flag, then the icon and the button background are updated
                // to match.
                isChecked = !isChecked;
                mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
                checkCanLogin();
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, StudentLoginActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves isChecked and the icon as they were.
        if(requestCode == argeementRequestCode && resultCode == Activity.RESULT_OK){
            // A missing extra reads as false, so the box ends up unticked.
            isChecked = data.getBooleanExtra("isSelect",false);
            mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
            checkCanLogin();
        }
    }

    /**
     * Computes two flags: the button is enabled once the number has 11 digits and the code is
     * non-empty, and it gets the bright background only if the agreement is also accepted. For
     * example, 11 digits, code "1234" and the box unticked give an enabled button on the pale
     * background, and the login click then shows the agreement toast.
     */
    private void checkCanLogin() {
        String phone = mViewBinding.etStudentPhone.getText().toString().replaceAll(" ", "");
        String verificationCode = mViewBinding.etSmsVerificationCode.getText().toString().replaceAll(" ", "");

        boolean inputComplete = phone.length() == 11 && verificationCode.length() > 0;
        boolean canLogin = phone.length() == 11 && verificationCode.length() > 0 && isChecked;

        mViewBinding.tvStudentLogin.setEnabled(inputComplete);

        mViewBinding.tvStudentLogin.setBackgroundResource(canLogin ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }

    @Override
    public StudentLoginContract.Presenter createPresenter() {
        return new StudentLoginPresenter();
    }

    /**
     * An empty number returns before the loading dialog is shown, so there is nothing to close.
     */
    private void getVerificationCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        showLoadingDialog();
        getPresenter().allGetVerificationCode(mContext, "all_getverificationcode", phone);
    }

    /**
     * Nothing to do on success; the loading dialog is closed by allGetVerificationCodeEnd.
     */
    @Override
    public void allGetVerificationCodeSuccess(AllGetVerificationCodeBean allGetVerificationCodeBean) {

    }

    @Override
    public void allGetVerificationCodeFail() {
        closeLoadingDialog();
    }

    @Override
    public void allGetVerificationCodeEnd() {
        closeLoadingDialog();
    }

    @Override
    public void appStudentLoginSuccess(AppLoginBean appLoginBean) {
        // A null bean caches nothing and does not navigate.
        if (appLoginBean == null) {
            return;
        }
        // The openId is cached only when the server returns one.
        if(!TextUtils.isEmpty(appLoginBean.getOpenId())){
            SpUtil.setWechatId(appLoginBean.getOpenId());
        }

        List<AppLoginBean.TInfoBean> tInfoList = appLoginBean.getTInfo();
        boolean hasOrganization = false;
        // A non-empty organization list sets hasOrganization; the mobile number and the
        // organization list are stored only in that case.
        if (tInfoList != null && tInfoList.size() > 0) {
            hasOrganization = true;
            if(!TextUtils.isEmpty(appLoginBean.getMobile())){
                SpUtil.setStudentPhone(appLoginBean.getMobile());
            }
            // Copies each server organization entry into an AppOrgCampusNameBean; the campus list
            // is attached only when that entry's data list is non-empty, and is otherwise left
            // unset.
            List<AppOrgCampusNameBean> orgCampusNameBeanList = new ArrayList<>();
            for (AppLoginBean.TInfoBean tInfoBean : tInfoList) {
                AppOrgCampusNameBean orgCampusNameBean = new AppOrgCampusNameBean();
                orgCampusNameBean.setnUid(tInfoBean.getNUid());
                orgCampusNameBean.setnSex(tInfoBean.getNSex());
                orgCampusNameBean.setsName(tInfoBean.getSName());
                orgCampusNameBean.setsOrg(tInfoBean.getSOrg());
                orgCampusNameBean.setPhoto(tInfoBean.getPhoto());
                List<AppLoginBean.TInfoBean.TDataBean> tDataList = tInfoBean.getTData();
                if (tDataList != null && tDataList.size() > 0) {
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = new ArrayList<>();
                    for (AppLoginBean.TInfoBean.TDataBean tDataBean : tDataList) {
                        AppOrgCampusNameBean.CampusNameBean campusNameBean = new AppOrgCampusNameBean.CampusNameBean();
                        campusNameBean.setnIndex(tDataBean.getNIndex());
                        campusNameBean.setsCampus(tDataBean.getSCampus());
                        campusNameBean.setsName(tDataBean.getSName());
                        campusNameBean.setsOrg(tDataBean.getSOrg());
                        campusNameBeanList.add(campusNameBean);
                    }
                    orgCampusNameBean.setCampusNameList(campusNameBeanList);
                }
                orgCampusNameBeanList.add(orgCampusNameBean);
            }
            // The whole list is stored as one JSON string built with GsonUtil.
            SpUtil.setStudentOrgCampusName(GsonUtil.buildGson().toJson(orgCampusNameBeanList));
        }

        // 只关闭栈中的第一个Activity
        Iterator<Activity> it = BaseApplication.getAppContext().getStore().iterator();
        // The store's iteration order decides which activity is finished; if the store is empty,
        // nothing is finished.
        if (it.hasNext()) {
            Activity activity = it.next();
            activity.finish();
        }
        // With organizations the user goes to the class screen; without them, to the
        // information-completion screen with the server's mobile number and the code as typed.
        if (hasOrganization) {
            StudentMechanismClassActivity.launcher(mContext);
        } else {
            String verificationCode = mViewBinding.etSmsVerificationCode.getText().toString();
            StudentPerfectInformationActivity.launcher(mContext, appLoginBean.getMobile(), verificationCode);
        }
        // The next screen is launched before this one finishes.
        finish();
    }

    @Override
    public void appStudentLoginFail(String code) {
        closeLoadingDialog();
        // Only a failure code containing the not-registered message leads to registration; any
        // other failure just closes the dialog.
        if (!TextUtils.isEmpty(code) && code.contains("帐号未注册")) {
            accountRegister();
        }
    }

    /**
     * Registers the number currently in the field, with its spaces stripped.
     */
    private void accountRegister() {
        String phone = mViewBinding.etStudentPhone.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        showLoadingDialog();
        getPresenter().accountRegister(mContext, phone);
    }

    @Override
    public void appStudentLoginEnd() {
        closeLoadingDialog();
    }

    /**
     * Passes the space-free number and the code as typed to the information screen, then finishes
     * this one.
     */
    @Override
    public void accountRegisterSuccess() {
        String phone = mViewBinding.etStudentPhone.getText().toString().replaceAll(" ", "");
        String verificationCode = mViewBinding.etSmsVerificationCode.getText().toString();
        StudentPerfectInformationActivity.launcher(mContext, phone, verificationCode);
        finish();


    }

    @Override
    public void accountRegisterFail() {
        closeLoadingDialog();
    }

    @Override
    public void accountRegisterEnd() {
        closeLoadingDialog();
    }

    /**
     * SMS login passes type 0, where wxLogin passes 2; an empty number or code returns before the
     * dialog is shown.
     */
    private void appStudentLogin() {
        String phone = mViewBinding.etStudentPhone.getText().toString().replaceAll(" ", "");
        String verificationCode = mViewBinding.etSmsVerificationCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            return;
        }
        showLoadingDialog();
        getPresenter().appStudentLogin(mContext, "app_login", phone, verificationCode, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy(), so no further openId broadcasts reach wxLogin.
        unregisterReceiver();
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action; the check repeats it before the openId is
            // read.
            if(intent.getAction().equals("com.android.wx.login")){
                String openid = intent.getStringExtra("openId");
                wxLogin(openid);

            }
        }
    }

}
