/*
 * Edits one teacher's record: the name, app status, PC status and an optional PC date range, then
 * sends the change to the presenter. The record arrives as JSON through the launching intent and
 * is parsed into a working bean. Every view handler writes into that same bean and then calls
 * checkCanSubmit, which re-derives whether the submit button is enabled. Submitting builds a
 * parameter map from the bean, shows a loading dialog and hands off to the presenter, whose
 * success, fail and end callbacks close the dialog or finish the screen.
 */
package com.pridarel.xdj.android.ui.activity.principal;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherManagementEditBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherManagementEditContract;
import com.pridarel.xdj.android.mvp.model.WebTeacherInfoBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherManagementEditPresenter;
import com.pridarel.xdj.android.ui.alert.AlertBottomCommon;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.util.HashMap;

public class TeacherManagementEditActivity extends MvpActivity<ActivityTeacherManagementEditBinding, TeacherManagementEditContract.Presenter> implements TeacherManagementEditContract.View {
    /**
     * Working copy that all handlers edit and that the submit handler reads, so view changes only
     * reach the request through this bean.
     */
    private WebTeacherInfoBean.TInfoBean currentTInfoBean;
    /**
     * Built once in initView and reused for every date selection; its listener fills the start
     * date first, then the end date.
     */
    private DateTimePicker mDatePicker;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_management_edit;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.teacher_management);

        // The key must match the one used by launcher.
        String gsonData = getIntent().getStringExtra("gsonData");
        if (!TextUtils.isEmpty(gsonData)) {
            currentTInfoBean = GsonUtil.buildGson().fromJson(gsonData, WebTeacherInfoBean.TInfoBean.class);
        }

        // When a name exists, focus the field and put the cursor after the last character so the
        // user can continue typing.
        if (!TextUtils.isEmpty(currentTInfoBean.getSName())) {
            mViewBinding.etName.setText(currentTInfoBean.getSName());
            mViewBinding.etName.requestFocus();
            mViewBinding.etName.setSelection(mViewBinding.etName.getText().length());
        }
        mViewBinding.tvAppStatus.setText(currentTInfoBean.getNStatus() == 1 ? getString(R.string.enabled) : getString(R.string.deactivation));
        mViewBinding.tvPcStatus.setText(currentTInfoBean.getNPcStatus() == 1 ? getString(R.string.enabled) : getString(R.string.deactivation));
        // The stored dates are shown only when both are present, keeping the first ten characters
        // of each. For example, "2024-05-01 08:00:00" shows as "2024-05-01".
        if (!TextUtils.isEmpty(currentTInfoBean.getSPcStart()) && !TextUtils.isEmpty(currentTInfoBean.getSPcEnd())) {
            mViewBinding.tvPcDate.setText(currentTInfoBean.getSPcStart().substring(0,10) + "~" + currentTInfoBean.getSPcEnd().substring(0,10));
        }

        // The null check keeps the picker and its listener from being rebuilt if initView runs
        // again.
        if (mDatePicker == null) {
            //时间选择器
            mDatePicker = new DateTimePicker(mActivity, 0, -1);
            mDatePicker.setTitleText(R.string.set_start_date);
            mDatePicker.setSubmitText(R.string.confirm);
            mDatePicker.setSubmitTextColor(getResources().getColor(R.color.color007AFF));
            mDatePicker.setCancelTextColor(getResources().getColor(R.color.color007AFF));
            mDatePicker.setTopBackgroundColor(getResources().getColor(R.color.colorF2F2F2));
            mDatePicker.setTopLineColor(getResources().getColor(R.color.color4DA0FB));
            mDatePicker.setTopLineVisible(false);
            mDatePicker.setTextColor(getResources().getColor(R.color.color5C5C5C),
                    getResources().getColor(R.color.colorBBBBBB));
            mDatePicker.setDividerColor(getResources().getColor(R.color.colorBBBBBB));
            mDatePicker.setDateRangeStart(2020, 1, 1);
            mDatePicker.setDateRangeEnd(2030, 12, 31);
            // Each pick moves a three-step cycle. With no start, it sets the start (tvPcDate shows
            // "2024-05-01~"). With a start but no end, it sets the end ("2024-05-01~2024-06-01").
            // With both set, it starts over by replacing the start and clearing the end.
            mDatePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                @Override
                public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                    // Only year, month and day are kept; the picked hour and minute are ignored.
                    String date = year + "-" + month + "-" + day;
                    // 当前date为空,代表选择开始日期
                    if (TextUtils.isEmpty(currentTInfoBean.getSPcStart())){
                        currentTInfoBean.setSPcStart(date);
                        mViewBinding.tvPcDate.setText(currentTInfoBean.getSPcStart() + "~");
                    } else if (TextUtils.isEmpty(currentTInfoBean.getSPcEnd())) {
                        // 只选中了开始时间, 此次选择结束日期
                        currentTInfoBean.setSPcEnd(date);
                        mViewBinding.tvPcDate.setText(currentTInfoBean.getSPcStart()+"~"+currentTInfoBean.getSPcEnd());
                    } else {
                        currentTInfoBean.setSPcStart(date);
                        currentTInfoBean.setSPcEnd("");
                        mViewBinding.tvPcDate.setText(currentTInfoBean.getSPcStart()+"~");
                    }
                    // Re-checked because a start date without an end date disables submit.
                    checkCanSubmit();
                }
            });
        }

        // Sets the button's initial state from the loaded record.
        checkCanSubmit();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Run after each edit, which also copies the current text into the bean's name.
                checkCanSubmit();
            }
        });

        // app启用/停用
        mViewBinding.rlAppStatus.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Negative sets status 1 and positive sets 0. In both cases the text of the chosen
                // item becomes the label.
                new AlertBottomCommon()
                        .setTopContent(getString(R.string.enabled))
                        .setCenterContent(getString(R.string.deactivation))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String item) {
                                currentTInfoBean.setNStatus(1);
                                mViewBinding.tvAppStatus.setText(item);
                                checkCanSubmit();
                            }

                            @Override
                            public void onPositive(String item) {
                                currentTInfoBean.setNStatus(0);
                                mViewBinding.tvAppStatus.setText(item);
                                checkCanSubmit();
                            }
                        }).show(getSupportFragmentManager(), "appStatus");
            }
        });

        // pc启用/停用
        mViewBinding.rlPcStatus.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Either choice clears both PC dates. Enabling also empties the date label so a
                // new range can be picked, while disabling shows the permanent-deactivation text
                // instead.
                new AlertBottomCommon()
                        .setTopContent(getString(R.string.enabled))
                        .setCenterContent(getString(R.string.deactivation))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String item) {
                                currentTInfoBean.setNPcStatus(1);
                                mViewBinding.tvPcStatus.setText(item);
                                mViewBinding.tvPcDate.setText("");
                                currentTInfoBean.setSPcStart("");
                                currentTInfoBean.setSPcEnd("");
                                checkCanSubmit();
                            }

                            @Override
                            public void onPositive(String item) {
                                currentTInfoBean.setNPcStatus(0);
                                currentTInfoBean.setSPcStart("");
                                currentTInfoBean.setSPcEnd("");
                                mViewBinding.tvPcStatus.setText(item);
                                mViewBinding.tvPcDate.setText(getString(R.string.deactivation_forever));
                                checkCanSubmit();
                            }
                        }).show(getSupportFragmentManager(), "pcStatus");
            }
        });

        mViewBinding.rlPcDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The date range can only be edited while PC access is enabled (status 1).
                if (currentTInfoBean.getNPcStatus() != 1) return;
                if (mDatePicker != null && !mDatePicker.isShowing()){
                    // The title follows the same state as the picker's listener: the due-date
                    // title only when a start exists without an end, otherwise the start-date
                    // title, because a full range restarts from the start.
                    if (TextUtils.isEmpty(currentTInfoBean.getSPcStart())) {
                        mDatePicker.setTitleText(getString(R.string.set_start_date));
                    } else if (TextUtils.isEmpty(currentTInfoBean.getSPcEnd())) {
                        mDatePicker.setTitleText(getString(R.string.set_due_date));
                    } else {
                        mDatePicker.setTitleText(getString(R.string.set_start_date));
                    }

                    try {
                        // Preselects today. For example, "2024-05-01" splits into 2024, 5 and 1.
                        // If parsing fails, the trace is printed and the picker still opens with
                        // its previous selection.
                        String dateStrNow = DateUtils.getNowDateStr("yyyy-MM-dd");
                        String[] split = dateStrNow.split("-");
                        int year = Integer.parseInt(split[0]);
                        int month = Integer.parseInt(split[1]);
                        int day = Integer.parseInt(split[2]);
                        mDatePicker.setSelectedItem(year,month,day,0,0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    mDatePicker.show();
                }
            }
        });

        // 一键删除
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Clearing the text fires the TextWatcher, so the name in the bean is emptied and
                // submit becomes disabled.
                mViewBinding.etName.setText("");
                mViewBinding.etName.requestFocus();
                mViewBinding.etName.setSelection(mViewBinding.etName.getText().length());
            }
        });

        // 设置按钮
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The name comes from the bean, which checkCanSubmit keeps in sync with the field.
                HashMap<String, Object> params = new HashMap<>();
                params.put("cmd","app_teacher_change");
                params.put("sName",currentTInfoBean.getSName());
                params.put("nIndex", currentTInfoBean.getNIndex());
                params.put("nStatus", currentTInfoBean.getNStatus());
                params.put("nPcStatus", currentTInfoBean.getNPcStatus());
                // Dates are sent only when PC access is enabled and both ends are set; otherwise
                // sPcStart and sPcEnd are left out of the map.
                if (currentTInfoBean.getNPcStatus() == 1 && !TextUtils.isEmpty(currentTInfoBean.getSPcStart())
                        && !TextUtils.isEmpty(currentTInfoBean.getSPcEnd())) {
                    params.put("sPcStart", currentTInfoBean.getSPcStart());
                    params.put("sPcEnd", currentTInfoBean.getSPcEnd());
                }

                appTeacherChange(params);
            }
        });
    }

    private void appTeacherChange(HashMap<String, Object> params) {
        // The loading dialog stays open until one of the presenter's callbacks closes it or the
        // screen finishes.
        showLoadingDialog();
        getPresenter().appTeacherChange(mContext,params);
    }

    @Override
    public TeacherManagementEditContract.Presenter createPresenter() {
        return new TeacherManagementEditPresenter();
    }

    /**
     * The JSON is stored under "gsonData", which initView reads and parses into the working bean.
     */
    public static void launcher(Context context, String gsonData){
        context.startActivity(new Intent(context, TeacherManagementEditActivity.class)
                .putExtra("gsonData",gsonData));
    }

    /**
     * Besides deciding the button state, this copies the field text into the bean, making it the
     * only path by which name edits reach the submitted parameters.
     */
    private void checkCanSubmit(){
        String nameStr = mViewBinding.etName.getText().toString();
        String appStatus = mViewBinding.tvAppStatus.getText().toString();
        String pcStatus = mViewBinding.tvPcStatus.getText().toString();
        currentTInfoBean.setSName(nameStr);
        boolean canSubmit = true;
        if (TextUtils.isEmpty(nameStr)) {
            canSubmit = false;
        }
        if (TextUtils.isEmpty(appStatus)) {
            canSubmit = false;
        }
        if (TextUtils.isEmpty(pcStatus)) {
            canSubmit = false;
        }
        // Blocks a half-filled range: PC enabled with exactly one of start or end set. Both empty
        // passes, and so does both set. For example, a start of "2024-05-01" with an empty end
        // disables submit.
        if (currentTInfoBean.getNPcStatus() == 1 && (!TextUtils.isEmpty(currentTInfoBean.getSPcStart()) || !TextUtils.isEmpty(currentTInfoBean.getSPcEnd()))
                && (TextUtils.isEmpty(currentTInfoBean.getSPcStart()) || TextUtils.isEmpty(currentTInfoBean.getSPcEnd()))) {
            canSubmit = false;
        }

        mViewBinding.tvSubmit.setEnabled(canSubmit);
        // Background is switched with the enabled flag so the button's look matches whether it can
        // be pressed.
        mViewBinding.tvSubmit.setBackgroundResource(canSubmit ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }

    @Override
    public void appTeacherChangeSuccess() {
        // On success the screen closes; the loading dialog is not closed here.
        ToastUtil.show(R.string.set_success);
        finish();
    }

    @Override
    public void appTeacherChangeFail() {
        // On failure only the dialog is closed, so the user stays on the screen with their edits
        // intact.
        closeLoadingDialog();
    }

    @Override
    public void appTeacherChangeEnd() {
        closeLoadingDialog();
    }
}
