/*
 * Screen where a principal enters a phone number and an SMS code, accepts the user terms, and logs
 * in. initListener wires all the views. The phone field's separating watcher and the code field's
 * watcher both call checkCanBinding. checkCanBinding sets the login button's enabled state and
 * background from the space-stripped phone, the code and the shared isChecked flag. isChecked is
 * toggled by the checkbox row, or overwritten in onActivityResult by the result of either
 * agreement web page. Sending a code starts a 60-second countdown alongside a request. Logging in
 * needs isChecked and a "200" response code, then stores the phone and switches to the principal
 * main screen.
 */
package com.pridarel.xdj.android.ui.activity.principal;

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
import com.pridarel.xdj.android.databinding.ActivityPresidentSecurityBindingBinding;
import com.pridarel.xdj.android.interfaces.AutoSeparateTextWatcher;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.model.AppPrincipalLoginBean;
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

public class PrincipalSecurityBindingActivity extends BaseActivity<ActivityPresidentSecurityBindingBinding> {

    /**
     * Records whether the user agreement is accepted. It starts false, is flipped by the checkbox
     * row, is replaced by the web page result, and must be true before the login request is sent.
     */
    private boolean isChecked = false;
    /**
     * Request code shared by the user agreement page and the privacy policy page, so
     * onActivityResult treats a result from either page the same way.
     */
    private final int argeementRequestCode = 2020;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_president_security_binding;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View view) {
                PrincipalSecurityBindingActivity.this.finish();
            }
        });
        // Every read of the phone field strips spaces, so length checks use only the digits. With
        // the grouping rule 3, 4, 4, the groups add up to the 11 digits required below.
        final AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(mViewBinding.etUserPhone);
        autoSeparateTextWatcher.setRULES(new int[]{3, 4, 4});
        autoSeparateTextWatcher.setTextWatcherListener(new AutoSeparateTextWatcher.TextWatcherListener() {
            @Override
            public void afterTextChanged(final Editable s) {
                // The clear icon appears once anything is typed. The send-code link appears only
                // at exactly 11 digits, so 10 or 12 digits hide it.
                final String phone = mViewBinding.etUserPhone.getText().toString().replaceAll(" ", "");
                mViewBinding.ivDelete.setVisibility(phone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                mViewBinding.tvGetVerificationCode.setVisibility(phone.length() == 11 ? View.VISIBLE : View.INVISIBLE);
                checkCanBinding();
            }
        });
        mViewBinding.etUserPhone.addTextChangedListener(autoSeparateTextWatcher);
        // Only afterTextChanged does work here: any edit to the code re-evaluates the login
        // button.
        mViewBinding.etSmsVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                checkCanBinding();
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View v) {
                // Clearing the text triggers the attached text watchers. Focus and the cursor are
                // then put back in the field for retyping.
                mViewBinding.etUserPhone.setText("");
                mViewBinding.etUserPhone.requestFocus();
                mViewBinding.etUserPhone.setSelection(mViewBinding.etUserPhone.getText().length());
            }
        });
        mViewBinding.tvGetVerificationCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View v) {
                // The link stays disabled for the whole countdown so a code cannot be requested
                // again. Only doOnComplete re-enables it.
                mViewBinding.tvGetVerificationCode.setEnabled(false);
                // intervalRange emits 1 to 60, the first value at once and then one per second.
                // The label therefore runs from 59s (aLong 1) down to 0s (aLong 60), and
                // completion restores the colour, text and enabled state. The subscription is
                // registered with addDisposable like the requests.
                addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(final Long aLong) throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color999999));
                                mViewBinding.tvGetVerificationCode.setText(60 - aLong + "s后重试");
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color12A7F8));
                                mViewBinding.tvGetVerificationCode.setEnabled(true);
                                mViewBinding.tvGetVerificationCode.setText(getString(R.string.get_verification_code));
                            }
                        }).subscribe()
                );
                // The request runs on the io scheduler with the stripped phone. Its result is not
                // used here, and the countdown runs whether or not the request succeeds.
                Api.getInstance().service.allGetVerificationCode("all_getverificationcode", mViewBinding.etUserPhone.getText().toString().replaceAll(" ", ""))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyConsumer<ResponseBean<AllGetVerificationCodeBean>>(mContext) {
                            @Override
                            protected void onStart(final Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            protected void onSuccess(final ResponseBean<AllGetVerificationCodeBean> responseBean) {
                            }

                            @Override
                            protected void onEnd(final boolean isError) {
                            }
                        });
            }
        });
        // The button can be enabled without the agreement being accepted. So the agreement is
        // checked here, and a toast is shown instead of sending the request.
        mViewBinding.tvSecurityBindingLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View v) {
                if (!isChecked) {
                    ToastUtils.show(R.string.please_check_user_agreement);
                    return;
                }
                // The phone is sent without spaces and the SMS code as typed. checkCanBinding
                // strips spaces from the code only when measuring its length.
                Api.getInstance().service.appPrincipalLogin("app_login", mViewBinding.etUserPhone.getText().toString().replaceAll(" ", ""),
                        mViewBinding.etSmsVerificationCode.getText().toString(), 0, 2)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyConsumer<ResponseBean<AppPrincipalLoginBean>>(mContext) {
                            @Override
                            protected void onStart(final Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            protected void onSuccess(final ResponseBean<AppPrincipalLoginBean> responseBean) {
                                // The business code is compared as a string. Anything other than
                                // "200" shows the server message and keeps the user on this
                                // screen.
                                if (!"200".equals(responseBean.getCode())) {
                                    ToastUtils.show(responseBean.getMessage());
                                    return;
                                }
                                // Finishes the first LoginMainActivity found among the stored
                                // activities, matched by simple class name, so it does not stay
                                // behind the principal main screen.
                                for (final Activity activity : BaseApplication.getAppContext().getStore()) {
                                    if (activity.getClass().getSimpleName().equals(LoginMainActivity.class.getSimpleName())) {
                                        activity.finish();
                                        break;
                                    }
                                }
                                // The phone is saved before PrincipalMainActivity is launched, and
                                // this screen finishes last.
                                SpUtil.setPrincipalPhone(mViewBinding.etUserPhone.getText().toString().replaceAll(" ", ""));
                                PrincipalMainActivity.launcher(mContext);
                                finish();
                            }

                            @Override
                            protected void onEnd(final boolean isError) {
                            }
                        });
            }
        });
        mViewBinding.tvLoginUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View v) {
                // Both pages are opened for a result so that the page can report acceptance back
                // through onActivityResult.
                CommonWebActivity.launcherForResult(mActivity, "http://www.campus-app.example/distdemo//AppPrivacyPolicy/UserAgreement.html",
                        getString(R.string.login_user_agreement), argeementRequestCode);
            }
        });
        mViewBinding.tvLoginPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View v) {
                CommonWebActivity.launcherForResult(mActivity, "http://www.campus-app.example/distdemo/AppPrivacyPolicy/index.html",
                        getString(R.string.privacy_policy), argeementRequestCode);
            }
        });
        mViewBinding.rlCheckUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View view) {
                // Each tap flips the flag, swaps the icon and re-runs checkCanBinding so the
                // button background follows the flag.
                isChecked = !isChecked;
                mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
                checkCanBinding();
            }
        });
    }

    /**
     * Starts this screen from any context with no extras.
     */
    public static void launcher(final Context context) {
        context.startActivity(new Intent(context, PrincipalSecurityBindingActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from either agreement page counts. The "isSelect" extra replaces
        // isChecked outright and defaults to false when absent, so it can also clear an earlier
        // tick.
        if (requestCode == argeementRequestCode && resultCode == Activity.RESULT_OK) {
            isChecked = data.getBooleanExtra("isSelect", false);
            mViewBinding.ivCheckUserAgreement.setImageResource(isChecked ? R.mipmap.icon_checked_blue : R.mipmap.icon_unchecked);
            checkCanBinding();
        }
    }

    /**
     * Enabled and ready are separate states. Eleven digits plus any code enable the button, while
     * the ready background also needs isChecked. Example: phone "13812345678", code "1234" and the
     * box unticked give an enabled button with the other background, and pressing it only shows
     * the agreement toast.
     */
    private void checkCanBinding() {
        final String phone = mViewBinding.etUserPhone.getText().toString().replaceAll(" ", "");
        final String smsVerificationCode = mViewBinding.etSmsVerificationCode.getText().toString().replaceAll(" ", "");
        final boolean canBinding = phone.length() == 11 && smsVerificationCode.length() > 0;
        //已勾选协议
        final boolean isReadyBinding = phone.length() == 11 && smsVerificationCode.length() > 0 && isChecked;
        mViewBinding.tvSecurityBindingLogin.setEnabled(canBinding);
        mViewBinding.tvSecurityBindingLogin.setBackgroundResource(isReadyBinding
                ? R.drawable.shape_12a7f8_radius_42px
                : R.drawable.shape_a0dcfc_radius_42px);
    }
}
