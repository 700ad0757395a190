/*
 * Lets the user enter a new phone number and an SMS code, then submits both to change the phone
 * saved for the current role. The phone field is split into 3-4-4 groups, and text watchers on
 * both fields decide after each edit which buttons show and whether Complete is enabled. Tapping
 * get-code starts a 60-second countdown on that button and asks the presenter for a code. Tapping
 * Complete sends uid, digits and code to the presenter; its success callback saves the number
 * under the role and shows a dialog that closes the activity. A loading dialog opens before each
 * request and is closed in the Fail and End callbacks.
 */
package com.pridarel.xdj.android.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentVerifyNewPhoneNumberBinding;
import com.pridarel.xdj.android.interfaces.AutoSeparateTextWatcher;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.VerifyNewPhoneNumberContract;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.presenter.VerifyNewPhoneNumberPresenter;
import com.pridarel.xdj.android.ui.activity.CommonModifyPhoneNumberActivity;
import com.pridarel.xdj.android.ui.alert.AlertCommon;
import com.pridarel.xdj.android.util.SoftInputUtils;
import com.pridarel.xdj.android.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 输入验证码页面
 */
public class VerifyNewPhoneNumberFragment extends MvpFragment<FragmentVerifyNewPhoneNumberBinding, VerifyNewPhoneNumberContract.Presenter>
        implements VerifyNewPhoneNumberContract.View {

    /**
     * Copied from the host activity in initView and -1 until then; appChangePhoneSuccess saves the
     * phone as student for 0, teacher for 1 and principal for 2.
     */
    private int role = -1;
    /**
     * Sent with the change request; only roles 0 and 1 fill it, so role 2 or any other value sends
     * -1.
     */
    private int uid = -1;

    public static VerifyNewPhoneNumberFragment newInstance() {
        return new VerifyNewPhoneNumberFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_verify_new_phone_number;
    }

    @Override
    protected void initView() {
        // The host must be a CommonModifyPhoneNumberActivity, otherwise this cast throws
        // ClassCastException.
        role = ((CommonModifyPhoneNumberActivity) mActivity).role;
        switch (role) {
            case 0:
                uid = SpUtil.getStudentUid();
                break;
            case 1:
                uid = SpUtil.getTeacherUid();
                break;
            // Role 2 leaves uid at -1.
            case 2:
                break;
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mActivity.finish();
            }
        });

        AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(mViewBinding.etUserPhone);
        // Every reader of this field strips spaces with replaceAll, so length checks and requests
        // use bare digits, e.g. 11 digits for a full number.
        autoSeparateTextWatcher.setRULES(new int[]{3, 4, 4});
        autoSeparateTextWatcher.setTextWatcherListener(new AutoSeparateTextWatcher.TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself, not s, after the watcher has separated it; INVISIBLE
                // keeps the views' layout space, so the row does not shift.
                String phoneNum = mViewBinding.etUserPhone.getText().toString().replaceAll(" ", "");
                //1.是否显示获取验证码按钮
                mViewBinding.tvGetVerificationCode.setVisibility(phoneNum.length() == 11 ? View.VISIBLE : View.INVISIBLE);
                //2.是否显示删除所有手机号图标
                mViewBinding.ivDelete.setVisibility(phoneNum.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                //3.是否能点击完成
                checkCanComplete();
            }
        });
        mViewBinding.etUserPhone.addTextChangedListener(autoSeparateTextWatcher);
        //短信验证码
        mViewBinding.etSmsVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code field also re-checks Complete, since enabling needs both fields.
                checkCanComplete();
            }
        });
        //删除所有手机号
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clearing the text fires the phone watcher, which hides the get-code button and
                // the delete icon and disables Complete.
                mViewBinding.etUserPhone.setText("");
                mViewBinding.etUserPhone.requestFocus();
                mViewBinding.etUserPhone.setSelection(mViewBinding.etUserPhone.getText().length());
            }
        });
        //获取验证码
        mViewBinding.tvGetVerificationCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                //倒计时60s 才能重新获取验证码
                mViewBinding.tvGetVerificationCode.setEnabled(false);

                // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first at once and one per
                // second, on the main thread; after the last emission the complete action restores
                // the button. The countdown starts before the request and runs even if
                // getVerificationCode returns early.
                addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color999999));
                                // E.g. first emission 1 shows "59s后重试", the last (60) shows
                                // "0s后重试", then completion resets the label.
                                mViewBinding.tvGetVerificationCode.setText((60 - aLong) + "s后重试");
                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color12A7F8));
                                mViewBinding.tvGetVerificationCode.setEnabled(true);
                                mViewBinding.tvGetVerificationCode.setText(getString(R.string.get_verification_code));
                            }
                        }).subscribe());
                //调用接口
                getVerificationCode();
            }
        });
        //完成
        mViewBinding.tvComplete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                appChangePhone();
            }
        });
    }

    /**
     * 修改手机号
     */
    private void appChangePhone() {
        // Complete is only enabled with 11 digits and a non-empty code, but the empty check still
        // stops a call with no phone; the code is sent as typed, spaces included.
        String tempP = mViewBinding.etUserPhone.getText().toString();
        if (TextUtils.isEmpty(tempP)) return;
        String phoneNum = tempP.replaceAll(" ", "");
        String verCode = mViewBinding.etSmsVerificationCode.getText().toString();
        //显示loading
        showLoadingDialog();
        //调用接口
        getPresenter().appChangePhone(mContext, "app_changePhone", uid, phoneNum, verCode);
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // The button is only visible at 11 digits; an empty field returns before the loading
        // dialog opens, so nothing waits on a callback.
        String tempP = mViewBinding.etUserPhone.getText().toString();
        if (TextUtils.isEmpty(tempP)) return;
        String phoneNum = tempP.replaceAll(" ", "");
        //显示loading
        showLoadingDialog();
        //调用接口
        getPresenter().allGetVerificationCode(mContext, "all_getverificationcode", phoneNum);
    }

    /**
     * 是否可以点击完成
     */
    private void checkCanComplete() {
        String tempP = mViewBinding.etUserPhone.getText().toString();
        String phoneNum = tempP.replaceAll(" ", "");
        String tempC = mViewBinding.etSmsVerificationCode.getText().toString();
        String verCode = tempC.replaceAll(" ", "");
        // E.g. "138 1234 5678" plus code "1234" gives 11 and 4, enabling Complete; "138 1234"
        // gives 7 and stays disabled.
        boolean enableComplete = phoneNum.length() == 11 && verCode.length() > 0;
        mViewBinding.tvComplete.setEnabled(enableComplete);
        mViewBinding.tvComplete.setBackgroundResource(enableComplete ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard for each input in turn so it does not stay up when the fragment
        // pauses.
        if (mViewBinding.etUserPhone != null) {
            SoftInputUtils.hideSoftInput(mContext, mViewBinding.etUserPhone);
        }
        if (mViewBinding.etSmsVerificationCode != null) {
            SoftInputUtils.hideSoftInput(mContext, mViewBinding.etSmsVerificationCode);
        }
    }

    @Override
    public VerifyNewPhoneNumberContract.Presenter createPresenter() {
        return new VerifyNewPhoneNumberPresenter();
    }

    /**
     * Does not close the loading dialog; that is left to the End or Fail callback.
     */
    @Override
    public void allGetVerificationCodeSuccess(AllGetVerificationCodeBean allGetVerificationCodeBean) {

    }

    @Override
    public void allGetVerificationCodeFail() {
        //关闭loading
        closeLoadingDialog();
    }

    @Override
    public void allGetVerificationCodeEnd() {
        //关闭loading
        closeLoadingDialog();
    }

    @Override
    public void appChangePhoneSuccess() {
        // Re-reads the field when the reply arrives; if it is empty nothing is saved and no dialog
        // shows.
        String tempP = mViewBinding.etUserPhone.getText().toString();
        if (TextUtils.isEmpty(tempP)) return;
        String phoneNum = tempP.replaceAll(" ", "");
        // Any role other than 0, 1 or 2 saves no phone but still shows the dialog.
        switch (role) {
            case 0:
                SpUtil.setStudentPhone(phoneNum);
                break;
            case 1:
                SpUtil.setTeacherPhone(phoneNum);
                break;
            case 2:
                SpUtil.setPrincipalPhone(phoneNum);
                break;
        }
        // Not cancelable, so only the positive button dismisses it, and that closes the activity.
        new AlertCommon()
                .setAlertCancelable(false)
                .setContentStr(getString(R.string.modify_new_phone_success))
                .setType(AlertCommon.TYPE.SURE)
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String positiveText) {
                        mActivity.finish();
                    }

                    @Override
                    public void onNegative(String negativeText) {
                    }
                }).show(getFragmentManager(), "complete");
    }

    @Override
    public void appChangePhoneFail() {
        //关闭loading
        closeLoadingDialog();
    }

    @Override
    public void appChangePhoneEnd() {
        //关闭loading
        closeLoadingDialog();
    }
}
