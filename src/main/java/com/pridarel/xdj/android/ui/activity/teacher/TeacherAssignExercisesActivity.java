/*
 * Lets a teacher pick a class, an exercise set and a due date, then publish the assignment through
 * the presenter. The class choice is restored from SpUtil on start and updated from
 * TeacherSelectClassActivity's result, the exercise from the AlertSelectExercises dialog, and the
 * due date from a month-day picker whose listener fills sStart and sEnd. The publish button checks
 * the class, then the exercise, then the due date before calling exercisesRelease, and the
 * presenter answers through exercisesReleaseSuccess, exercisesReleaseFail and exercisesReleaseEnd.
 * On success, or when the failure message equals "已经发布", the class is saved to SpUtil and the
 * screen closes.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherAssignExercisesBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherAssignExercisesContract;
import com.pridarel.xdj.android.mvp.presenter.TeacherAssignExercisesPresenter;
import com.pridarel.xdj.android.ui.alert.AlertSelectExercises;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

/**
 * @Description: 老师布置作业
 */
public class TeacherAssignExercisesActivity extends MvpActivity<ActivityTeacherAssignExercisesBinding, TeacherAssignExercisesContract.Presenter>
        implements TeacherAssignExercisesContract.View {

    /**
     * Built once in initView (guarded by a null check) and reused every time the due-date row is
     * tapped.
     */
    private DateTimePicker mDatePicker;

    /**
     * Class selection; selectClassIndex of -1 means none, and the due-date and exercise rows need
     * both a name and an index, while publishing checks only the index.
     */
    private String selectClassJson;
    private String selectClassName;
    private int selectClassIndex = -1;
    private String selectCampus;

    /**
     * Strings handed to the presenter; an empty sEnd means no due date has been picked yet, which
     * blocks publishing and makes the picker preselect today.
     */
    private String sStart;
    private String sEnd;
    /**
     * Picked month and day kept as strings so reopening the picker can parse them back and
     * preselect the last choice.
     */
    private String currentMonth;
    private String currentDay;

    private String exercisesId;
    private String exercisesName;

    /**
     * Request code that lets onActivityResult pick out the class-selection result.
     */
    private final int CLASS_REQUEST = 2231;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_assign_exercises;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.assign_exercises);
        mViewBinding.layoutTitle.tvRight.setText(R.string.release);

        // Restores the class last saved after a release; each field is read only when SpUtil holds
        // a value, otherwise the defaults stay.
        if (!TextUtils.isEmpty(SpUtil.getSelectTeacherClassJson())) {
            selectClassJson = SpUtil.getSelectTeacherClassJson();
        }
        if (SpUtil.getSelectTeacherClassIndex() != -1) {
            selectClassIndex = SpUtil.getSelectTeacherClassIndex();
        }
        if (!TextUtils.isEmpty(SpUtil.getSelectTeacherClass())) {
            selectClassName = SpUtil.getSelectTeacherClass();
            mViewBinding.tvClassName.setText(selectClassName);
        }
        if (!TextUtils.isEmpty(SpUtil.getSelectTeacherCampus())) {
            selectCampus = SpUtil.getSelectTeacherCampus();
        }


        if (mDatePicker == null) {
            //时间选择器（月-日，不显示时间）
            mDatePicker = new DateTimePicker(mActivity, 2, -1);
            mDatePicker.setTitleText(R.string.set_due_date);
            mDatePicker.setSubmitText(R.string.confirm);
            mDatePicker.setSubmitTextColor(getResources().getColor(R.color.color007AFF));
            mDatePicker.setCancelTextColor(getResources().getColor(R.color.color007AFF));
            mDatePicker.setTopBackgroundColor(getResources().getColor(R.color.colorF2F2F2));
            mDatePicker.setTopLineColor(getResources().getColor(R.color.color4DA0FB));
            mDatePicker.setTopLineVisible(false);
            mDatePicker.setTextColor(getResources().getColor(R.color.color5C5C5C), getResources().getColor(R.color.colorBBBBBB));
            mDatePicker.setDividerColor(getResources().getColor(R.color.colorBBBBBB)) ;
            // The range starts at today's date, so past days cannot be chosen, and ends at a fixed
            // 31 December 2030.
            mDatePicker.setDateRangeStart(Integer.parseInt(DateUtils.getNowYear()), Integer.parseInt(DateUtils.getNowMonth()), Integer.parseInt(DateUtils.getNowDay()));
            mDatePicker.setDateRangeEnd(2030, 12, 31);

            //选中返回
            mDatePicker.setOnDateTimePickListener(new DateTimePicker.OnMonthDayTimePickListener() {
                @Override
                public void onDateTimePicked(String month, String day, String hour, String minute) {
                    // Picks with an empty month or day are ignored, leaving any earlier due date
                    // in place.
                    if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                        // Example: picking month "05" and day "20" shows today's month-day
                        // followed by "~05-20" and sets sEnd to the current year plus "-05-20
                        // 00:00:00"; sStart is always today at midnight.
                        String sStr = DateUtils.getNowMonthDay() + "~" + month + "-" + day;
                        sStart = DateUtils.getNowYearMonthDay() + " 00:00:00";
                        sEnd = DateUtils.getNowYear() + "-" + month + "-" + day + " 00:00:00";
                        currentMonth = month;
                        currentDay = day;

                        mViewBinding.tvDueDate.setText(sStr);
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.rlDueDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A class must be chosen before a due date can be set.
                if (TextUtils.isEmpty(selectClassName) || selectClassIndex == -1) {
                    ToastUtil.show(R.string.please_select_class);
                    return;
                }

                if (mDatePicker != null) {
                    if (!mDatePicker.isShowing()) {
                        //日期滚轮选中的日期（!!自己保存选择后的数据，从存储的数据位置自动读取）
                        try {
                            int month = 0, day = 0;
                            // With no due date yet, today is parsed from "MM-dd HH:mm", e.g.
                            // "03-07 14:05" splits on the space to "03-07" and then on "-" to
                            // month 3, day 7; otherwise the stored month and day are reused. A
                            // parse failure is caught so the picker still opens.
                            if (TextUtils.isEmpty(sEnd)) {
                                String monthDayStr = DateUtils.getNowDateStr("MM-dd HH:mm");
                                String[] split = monthDayStr.split(" ");
                                String[] split1 = split[0].split("-");
                                month = Integer.parseInt(split1[0]);
                                day = Integer.parseInt(split1[1]);
                            } else {
                                month = Integer.parseInt(currentMonth);
                                day = Integer.parseInt(currentDay);
                            }

                            mDatePicker.setSelectedItem(month, day, 0, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mDatePicker.show();
                    }
                }
            }
        });
        mViewBinding.rlSelectClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Passes the saved class JSON and current index; the chosen class comes back in
                // onActivityResult under CLASS_REQUEST.
                TeacherSelectClassActivity.launcherForResult(mActivity, selectClassJson, selectClassIndex, CLASS_REQUEST);
            }
        });
        mViewBinding.rlSelectExercises.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (TextUtils.isEmpty(selectClassName) || selectClassIndex == -1) {
                    ToastUtil.show(R.string.please_select_class);
                    return;
                }

                // The dialog receives the current exercise id and name and the class index; its
                // callback replaces both fields and the shown name.
                new AlertSelectExercises()
                        .setSelectID(exercisesId, exercisesName)
                        .setSelectClassIndex(selectClassIndex)
                        .setOnSelectExercisesListener(new AlertSelectExercises.OnSelectExercisesListener() {
                            @Override
                            public void selectExercises(String exercisesID, String exercisesName) {
                                TeacherAssignExercisesActivity.this.exercisesId = exercisesID;
                                TeacherAssignExercisesActivity.this.exercisesName = exercisesName;
                                mViewBinding.tvExercisesName.setText(TeacherAssignExercisesActivity.this.exercisesName);
                            }
                        })
                        .show(getSupportFragmentManager(), "selectExercises");
            }
        });
        mViewBinding.layoutTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Checks run in this order and the first missing item stops publishing with its
                // own toast.
                if (selectClassIndex == -1) {
                    ToastUtil.show(R.string.please_select_class);
                    return;
                }

                if (TextUtils.isEmpty(exercisesId)) {
                    ToastUtil.show(R.string.please_select_exercises);
                    return;
                }

                if (TextUtils.isEmpty(sEnd)) {
                    ToastUtil.show(R.string.please_select_due_date);
                    return;
                }

                exercisesRelease();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, such as a cancelled selection, changes nothing.
        if (data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == CLASS_REQUEST) {
            selectClassName = data.getStringExtra("selectClassName");
            // A missing index extra reads as -1; the fields are overwritten either way, but the
            // label and exercise are reset only for a valid class.
            selectClassIndex = data.getIntExtra("selectClassIndex", -1);
            selectCampus = data.getStringExtra("selectCampus");
            if (!TextUtils.isEmpty(selectClassName) && selectClassIndex != -1) {
                mViewBinding.tvClassName.setText(selectClassName);
                //更换班级，习题ID也需要重置
                mViewBinding.tvExercisesName.setText("");
                // Clearing the id makes the publish check require a new exercise for the newly
                // chosen class.
                exercisesId = "";
            }
        }
    }

    /**
     * Starts the screen with no extras; its initial class comes from SpUtil in initView.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TeacherAssignExercisesActivity.class));
    }

    @Override
    public TeacherAssignExercisesContract.Presenter createPresenter() {
        return new TeacherAssignExercisesPresenter();
    }

    /**
     * 老师布置作业
     **/
    private void exercisesRelease(){
        showLoadingDialog();
        // Sends the class index, exercise id and the two date strings, tagged "exercises_release";
        // the loading dialog shown here is closed in exercisesReleaseFail or exercisesReleaseEnd.
        getPresenter().exercisesRelease(mContext, "exercises_release", selectClassIndex, exercisesId, sStart, sEnd);
    }

    @Override
    public void exercisesReleaseSuccess() {
        ToastUtil.show(R.string.assign_exercises_success);
        // Saving the published class lets the next visit to this screen start with it already
        // selected.
        SpUtil.setSelectTeacherClassIndex(selectClassIndex);
        SpUtil.setSelectTeacherClass(selectClassName);
        SpUtil.setSelectTeacherCampus(selectCampus);
        finish();
    }
    @Override
    public void exercisesReleaseFail(String msg) {
        // Only the exact message "已经发布" is treated as done: the class is saved and the screen
        // closes. Any other message leaves the screen open with its choices intact so the teacher
        // can try again.
        closeLoadingDialog();

        //已经发布，减少操作
        if (!TextUtils.isEmpty(msg) && "已经发布".equals(msg)) {
            SpUtil.setSelectTeacherClassIndex(selectClassIndex);
            SpUtil.setSelectTeacherClass(selectClassName);
            SpUtil.setSelectTeacherCampus(selectCampus);
            finish();
        }
    }
    @Override
    public void exercisesReleaseEnd() {
        // Closes the loading dialog opened by exercisesRelease once the request has finished.
        closeLoadingDialog();
    }
}
