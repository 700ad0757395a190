/*
 * Shows the stored phone number for the role picked in the hosting
 * CommonModifyPhoneNumberActivity, lets the user request an SMS code for it, and submits that code
 * to ChangePhoneNumberPresenter. initView must run first because it reads the role and loads
 * phoneNumber and uid from SpUtil, and both requests later send them. Tapping for a code disables
 * that button, runs a 60-second RxJava countdown on the main thread and asks the presenter for a
 * code. Tapping Complete sends uid, number and the typed code. Results come back through the
 * contract callbacks: the fail and end callbacks close the loading dialog, and a successful change
 * moves the activity to its verify-new-number frame.
 */
package com.pridarel.xdj.android.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentChangePhoneNumberBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.ChangePhoneNumberContract;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.presenter.ChangePhoneNumberPresenter;
import com.pridarel.xdj.android.ui.activity.CommonModifyPhoneNumberActivity;
import com.pridarel.xdj.android.util.SoftInputUtils;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ChangePhoneNumberFragment extends MvpFragment<FragmentChangePhoneNumberBinding,
        ChangePhoneNumberContract.Presenter> implements ChangePhoneNumberContract.View {

    public static ChangePhoneNumberFragment newInstance() {
        return new ChangePhoneNumberFragment();
    }

    /**
     * -1 未选择
     * 0  学生端
     * 1  教师端
     * 2  园长端
     */
    private int role = -1;
    /**
     * Number for the current role, read in initView; it stays null for an unknown role, and then
     * both request methods return without calling the presenter.
     */
    private String phoneNumber;
    /**
     * Stays -1 when the role is 2 or unknown, since only the student and teacher branches load a
     * uid; that -1 is then what appChangePhone sends.
     */
    private int uid = -1;

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_change_phone_number;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be CommonModifyPhoneNumberActivity with its role set
        // before this view is built; any other host throws ClassCastException.
        role = ((CommonModifyPhoneNumberActivity) mActivity).role;
        switch (role) {
            case 0:
                phoneNumber = SpUtil.getStudentPhone();
                uid = SpUtil.getStudentUid();
                break;
            case 1:
                phoneNumber = SpUtil.getTeacherPhone();
                uid = SpUtil.getTeacherUid();
                break;
            case 2:
                phoneNumber = SpUtil.getPrincipalPhone();
                break;
            default:
                break;
        }

        // The prompt text is set only when a number was found, so an unknown role leaves the
        // layout's default text in place.
        if (!TextUtils.isEmpty(phoneNumber)) {
            mViewBinding.tvChangePhoneNumber.setText(String.format(getString(R.string.change_phone_number_format),
                    StringUtils.replaceMobile(phoneNumber)));
        }

    }

    @Override
    protected void initListener() {
        // Back closes the whole host activity, not only this fragment.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mActivity.finish();
            }
        });

        mViewBinding.etSmsVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed only for this check, so input of nothing but spaces keeps
                // Complete disabled; appChangePhone still sends the unstripped text.
                String verificationCode = mViewBinding.etSmsVerificationCode.getText().toString().replaceAll(" ", "");

                mViewBinding.tvComplete.setEnabled(!TextUtils.isEmpty(verificationCode));
                // The background swaps between two shapes so it follows the enabled state set just
                // above.
                mViewBinding.tvComplete.setBackgroundResource(!TextUtils.isEmpty(verificationCode) ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
            }
        });

        mViewBinding.tvGetVerificationCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Disabled first so further taps cannot start a second countdown until
                // doOnComplete re-enables it.
                mViewBinding.tvGetVerificationCode.setEnabled(false);
                // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, the first at once and
                // then one per second, so the label runs from 59s (60 - 1) down to 0s (60 - 60)
                // and completes after the 60th value, about 59 seconds after the tap.
                addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color999999));
                                mViewBinding.tvGetVerificationCode.setText((60 - aLong) + "s后重试");
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // On completion the colour, enabled state and label are put back
                                // as they were before the tap.
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color12A7F8));
                                mViewBinding.tvGetVerificationCode.setEnabled(true);
                                mViewBinding.tvGetVerificationCode.setText(getString(R.string.get_verification_code));
                            }
                        }).subscribe());
                // Called after the countdown has started, so the timer runs even when phoneNumber
                // is empty and no request is sent.
                getVerificationCode();
            }
        });

        mViewBinding.tvComplete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                appChangePhone();
            }
        });

    }

    private void appChangePhone() {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        // The code is sent as typed, including any spaces.
        String sms = mViewBinding.etSmsVerificationCode.getText().toString();

        // This dialog is closed by appChangePhoneFail or appChangePhoneEnd.
        showLoadingDialog();
        getPresenter().appChangePhone(mContext, "app_changePhone", uid, phoneNumber, sms);
    }

    private void getVerificationCode() {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        showLoadingDialog();
        // This dialog is closed by allGetVerificationCodeFail or allGetVerificationCodeEnd.
        getPresenter().allGetVerificationCode(mContext, "all_getverificationcode", phoneNumber);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checks the field before hiding the soft keyboard for the code input when the fragment
        // pauses.
        if (mViewBinding.etSmsVerificationCode != null) {
            SoftInputUtils.hideSoftInput(mContext, mViewBinding.etSmsVerificationCode);
        }
    }

    @Override
    public ChangePhoneNumberContract.Presenter createPresenter() {
        return new ChangePhoneNumberPresenter();
    }

    /**
     * Nothing is done on success; the countdown started on tap already drives the button.
     */
    @Override
    public void allGetVerificationCodeSuccess(AllGetVerificationCodeBean result) {

    }

    @Override
    public void allGetVerificationCodeFail() {
        closeLoadingDialog();
    }

    @Override
    public void allGetVerificationCodeEnd() {
        closeLoadingDialog();
    }

    /**
     * Hands control to the host activity, which shows its VERIFY_NEW_PHONE_NUMBER frame.
     */
    @Override
    public void appChangePhoneSuccess() {
        ((CommonModifyPhoneNumberActivity) mActivity).showFrame(CommonModifyPhoneNumberActivity.VERIFY_NEW_PHONE_NUMBER);
    }

    @Override
    public void appChangePhoneFail() {
        closeLoadingDialog();
    }

    @Override
    public void appChangePhoneEnd() {
        closeLoadingDialog();
    }
}
