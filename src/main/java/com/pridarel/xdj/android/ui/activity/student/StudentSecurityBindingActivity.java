/*
 * Drives a student sign-in screen that uses a phone number and an SMS code. The text watchers and
 * the agreement checkbox all end in checkCanBinding, which enables the login button and picks its
 * colour. Tapping get-code starts a 60-second countdown on the link and sends the code request at
 * the same time. Tapping login calls the login service only when the agreement flag is set. On a
 * success code it closes an open LoginMainActivity, stores the phone and opens the student main
 * screen. Each subscription here is handed to addDisposable.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.databinding.ActivityStudentSecurityBindingBinding;
import com.pridarel.xdj.android.interfaces.AutoSeparateTextWatcher;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.net.Api;
import com.pridarel.xdj.android.net.MyConsumer;
import com.pridarel.xdj.android.net.ResponseBean;
import com.pridarel.xdj.android.ui.activity.CommonWebActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 学生端 - 安全登录绑定
 */
public class StudentSecurityBindingActivity extends BaseActivity<ActivityStudentSecurityBindingBinding> {

    // 用户协议：是否选中
    private boolean isChecked = false;
    // 用户协议 界面回调码
    private final int argeementRequestCode = 2020;

    /**
     * Nothing is set up here; all views are wired in initListener.
     */
    @Override
    protected void initView() {

    }

    /**
     * Registers every click and text listener. Each change to the inputs or the checkbox ends in
     * checkCanBinding, so the button state follows what the user has entered.
     */
    @Override
    protected void initListener() {
        // 返回
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // 用户输入手机号，按 3-4-4 分隔
        AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(mViewBinding.etUserPhone);
        // Splits the digits into groups of 3, 4 and 4, so an 11-digit number shows as 138 1234
        // 5678. Every read of this field strips those spaces again.
        autoSeparateTextWatcher.setRULES(new int[]{3, 4, 4});
        autoSeparateTextWatcher.setTextWatcherListener(new AutoSeparateTextWatcher.TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The separator spaces are removed before counting. The 13-character display 138
                // 1234 5678 counts as 11 digits, which shows the get-code link; any other length
                // hides it.
                String userPhone = mViewBinding.etUserPhone.getText().toString().replaceAll(" ", "");
                // 删除
                mViewBinding.ivDelete.setVisibility(userPhone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // 获取验证码
                mViewBinding.tvGetVerificationCode.setVisibility(userPhone.length() == 11 ? View.VISIBLE : View.INVISIBLE);
                // 是否可以登录
                checkCanBinding();
            }
        });
        mViewBinding.etUserPhone.addTextChangedListener(autoSeparateTextWatcher);

        // 用户输入短信验证码
        mViewBinding.etSmsVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the after-change callback is used; it re-checks the login button on every edit
            // of the code.
            @Override
            public void afterTextChanged(Editable s) {
                // 是否可以登录
                checkCanBinding();
            }
        });

        // 删除
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clearing the text fires the phone watcher, which hides this delete icon and the
                // get-code link again. The cursor is then placed at the end of the empty field.
                mViewBinding.etUserPhone.setText("");
                mViewBinding.etUserPhone.requestFocus();
                mViewBinding.etUserPhone.setSelection(mViewBinding.etUserPhone.getText().length());
            }
        });

        // 获取短信验证码
        mViewBinding.tvGetVerificationCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The link is disabled first, so a second tap cannot start another countdown while
                // this one runs.
                mViewBinding.tvGetVerificationCode.setEnabled(false);
                // Emits 1 through 60, once per second, starting at once. The label is 60 minus the
                // value, so it reads 59s, 58s and so on down to 0s. On completion the colour, text
                // and enabled state are restored.
                Disposable disposable = Flowable.intervalRange(1L, 60L, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color999999));
                                mViewBinding.tvGetVerificationCode.setText((60 - aLong) + "s后重试");
                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color12A7F8));
                                mViewBinding.tvGetVerificationCode.setEnabled(true);
                                mViewBinding.tvGetVerificationCode.setText(getString(R.string.get_verification_code));
                            }
                        }).subscribe();
                // The countdown is handed to addDisposable along with the request subscriptions
                // below.
                addDisposable(disposable);
                // 发送短信验证码
                Api.getInstance().service.allGetVerificationCode("all_getverificationcode", mViewBinding.etUserPhone.getText().toString().replaceAll(" ", ""))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyConsumer<ResponseBean<AllGetVerificationCodeBean>>(mContext) {
                            // The request's Disposable is passed to addDisposable as soon as the
                            // subscription starts.
                            @Override
                            protected void onStart(Disposable d) {
                                addDisposable(d);
                            }

                            // The response is not inspected here; the countdown runs whatever the
                            // outcome.
                            @Override
                            protected void onSuccess(ResponseBean<AllGetVerificationCodeBean> responseBean) {

                            }

                            @Override
                            protected void onEnd(boolean isError) {

                            }
                        });
            }
        });

        // 登录
        mViewBinding.tvSecurityBindingLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // checkCanBinding can enable the button while the agreement is unticked. This
                // check is therefore what blocks the request and shows the prompt.
                if (!isChecked) {
                    ToastUtils.show(R.string.please_check_user_agreement);
                } else {
                    // 校验短信验证码，通过后才绑定
                    Api.getInstance().service.appLogin("app_login", mViewBinding.etUserPhone.getText().toString().replaceAll(" ", ""),
                            mViewBinding.etSmsVerificationCode.getText().toString(), 0, 0)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyConsumer<ResponseBean<AppLoginBean>>(mContext) {
                                @Override
                                protected void onStart(Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                protected void onSuccess(ResponseBean<AppLoginBean> responseBean) {
                                    // Any code other than the string 200 is treated as a failure.
                                    // Its message is shown and the screen stays open.
                                    if (!"200".equals(responseBean.getCode())) {
                                        ToastUtils.show(responseBean.getMessage());
                                        return;
                                    }
                                    // 关闭登录页
                                    for (Activity activity : BaseApplication.getAppContext().getStore()) {
                                        // Matches activities by simple class name and closes only
                                        // the first LoginMainActivity found in the application's
                                        // activity store.
                                        if (activity.getClass().getSimpleName().equals(LoginMainActivity.class.getSimpleName())) {
                                            activity.finish();
                                            break;
                                        }
                                    }

                                    // 记录登录的手机号
                                    SpUtil.setStudentPhone(mViewBinding.etUserPhone.getText().toString().replaceAll(" ", ""));
                                    // 进入主界面
                                    StudentMainActivity.launcher(mContext);
                                    // This screen is closed after the main screen is launched, so
                                    // going back from the main screen does not return here.
                                    finish();
                                }

                                @Override
                                protected void onEnd(boolean isError) {

                                }
                            });
                }
            }
        });

        // 用户协议
        mViewBinding.tvLoginUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Both document links use argeementRequestCode, so either page can set the
                // agreement flag through onActivityResult.
                CommonWebActivity.launcherForResult(mActivity, "http://www.school.example/distdemo//AppPrivacyPolicy/UserAgreement.html",
                        getString(R.string.login_user_agreement), argeementRequestCode);
            }
        });

        // 隐私政策
        mViewBinding.tvLoginPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                CommonWebActivity.launcherForResult(mActivity, "http://www.school.example/distdemo/AppPrivacyPolicy/index.html",
                        getString(R.string.privacy_policy), argeementRequestCode);
            }
        });

        // 用户协议 选择框
        mViewBinding.rlCheckUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Flips the flag directly; the icon and the button colour then follow it.
                isChecked = !isChecked;
                mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
                // 是否可以登录
                checkCanBinding();
            }
        });
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, StudentSecurityBindingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_security_binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result from one of the document pages updates the flag. A cancelled
        // page leaves the flag as it was.
        if (requestCode == argeementRequestCode && resultCode == RESULT_OK) {
            // The page reports its choice in the isSelect extra; if the extra is absent, the flag
            // becomes false.
            isChecked = data.getBooleanExtra("isSelect", false);
            mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
            // 是否可以登录
            checkCanBinding();
        }
    }

    /**
     * 是否可以登录
     */
    private void checkCanBinding() {
        // Both inputs have spaces stripped, so the 3-4-4 separators never count toward the
        // 11-digit phone length.
        String userPhone = mViewBinding.etUserPhone.getText().toString().replaceAll(" ", "");
        String verificationCode = mViewBinding.etSmsVerificationCode.getText().toString().replaceAll(" ", "");

        // 判断登录按钮是否可用：手机号为11位 && 短信验证码有值
        boolean isEnabled = userPhone.length() == 11 && verificationCode.length() > 0;
        // 判断登录按钮颜色：手机号为11位 && 短信验证码有值 && 用户协议已经勾选
        boolean isCheckLogin = userPhone.length() == 11 && verificationCode.length() > 0 && isChecked;
        // Whether the button is enabled depends only on the inputs: an 11-digit phone and a
        // non-empty code. The agreement changes only the background. For example, phone
        // 13812345678 with code 1234 and no tick gives an enabled button on the pale background,
        // and tapping it shows the agreement prompt.
        mViewBinding.tvSecurityBindingLogin.setEnabled(isEnabled);
        // The strong background appears only when all three conditions hold; otherwise the pale
        // one is used.
        mViewBinding.tvSecurityBindingLogin.setBackgroundResource(isCheckLogin ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }
}
