/*
 * Collects a teacher's profile through tappable rows, a region picker dialog, a timed
 * verification-code button and an SMS code field, then stores the profile and moves on to the
 * teacher main screen. Each text row opens TeacherInputActivity with its own request code, and
 * onActivityResult uses that code to decide which row receives the returned text. The region
 * dialog writes straight into its row and keeps the last selection in a field for the next time it
 * opens. checkSubmut reads the six displayed values to enable or disable submit, and the submit
 * handler saves five of them through SpUtil.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherPerfectInformationBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.DeliverySelectedBean;
import com.pridarel.xdj.android.ui.alert.AlertDelivery;
import com.pridarel.xdj.android.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TeacherPerfectInformationActivity extends BaseActivity<ActivityTeacherPerfectInformationBinding> {
    /**
     * Request codes 1001 to 1004 tag each launch of TeacherInputActivity so onActivityResult can
     * route the returned text to the matching row; they must stay distinct.
     */
    public static final int schoolNameRequestCode = 1001;
    public static final int positionHeldRequestCode = 1002;
    public static final int teacherNameRequestCode = 1003;
    public static final int teacherPhoneRequestCode = 1004;
    /**
     * Last region chosen in AlertDelivery, null until the first pick; it is passed into every new
     * dialog instance.
     */
    private DeliverySelectedBean currentDeliverySelectedBean;

    /**
     * Starts the screen with no extras; all of its state is built from user input.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, TeacherPerfectInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlSchoolName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherInputActivity.launcherForResult(mActivity, schoolNameRequestCode);
            }
        });

        mViewBinding.rlRegion.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertDelivery(currentDeliverySelectedBean).setOnDeliveryListener(new AlertDelivery.OnDeliveryListener() {
                    @Override
                    public void onDeliveryClick(DeliverySelectedBean bean) {
                        // A null result is ignored, so the previous selection and region text stay
                        // as they were.
                        if (bean == null) {
                            return;
                        }
                        //客户选取后重新赋值 供客户本地选取记录
                        currentDeliverySelectedBean = bean;

                        String provinceLabel = bean.getProvinceLabel();
                        String cityLabel = bean.getCityLabel();
                        String countyLabel = bean.getCountyLabel();

                        // Joins the three labels with single spaces, e.g. province "A", city "B",
                        // county "C" gives "A B C".
                        String region = provinceLabel + " " + cityLabel + " " + countyLabel;

                        mViewBinding.tvRegion.setText(region);

                    }
                }).show(getSupportFragmentManager(), "alertDeliveryClick");
            }
        });

        mViewBinding.rlPositionHeld.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherInputActivity.launcherForResult(mActivity, positionHeldRequestCode);
            }
        });

        mViewBinding.rlTeacherName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherInputActivity.launcherForResult(mActivity, teacherNameRequestCode);
            }
        });

        mViewBinding.rlTeacherPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherInputActivity.launcherForResult(mActivity, teacherPhoneRequestCode);
            }
        });

        mViewBinding.tvGetVerificationCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // The button stays disabled for the whole countdown so a second tap cannot start
                // another timer; only doOnComplete enables it again.
                mViewBinding.tvGetVerificationCode.setEnabled(false);

                // intervalRange emits 1 through 60, the first at once and then one per second. The
                // label runs from "59s…" on the first tick down to "0s…" on the last, about 59
                // seconds later, and then completion restores it.
                Disposable disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The grey colour is reapplied on every tick, which is harmless
                                // because the value never changes during the countdown.
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().
                                        getColor(R.color.color999999));

                                mViewBinding.tvGetVerificationCode.setText((60 - aLong) + "s后重试");
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // On completion the colour, enabled state and original label are
                                // restored in that order, all on the main thread because of
                                // observeOn.
                                mViewBinding.tvGetVerificationCode.setTextColor(getResources().
                                        getColor(R.color.color12A7F8));
                                mViewBinding.tvGetVerificationCode.setEnabled(true);
                                mViewBinding.tvGetVerificationCode.setText(getString(R.string.get_verification_code));
                            }
                        })
                        .subscribe();
                // Registers the subscription with the base class's addDisposable instead of
                // holding it here.
                addDisposable(disposable);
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
                // Within this class, this watcher is the only caller of checkSubmut. Filling the
                // other rows re-evaluates the submit button only after the SMS field next changes.
                checkSubmut();
            }
        });


        mViewBinding.tvTeacherSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Values are read from the displayed row texts, so whatever each row currently
                // shows is what gets stored.
                String schoolName = mViewBinding.tvSchoolName.getText().toString();
                String region = mViewBinding.tvRegion.getText().toString();
                String positionHeld = mViewBinding.tvPositionHeld.getText().toString();
                String teacherName = mViewBinding.tvTeacherName.getText().toString();
                String teacherPhone = mViewBinding.tvTeacherPhone.getText().toString();
                String smsCode = mViewBinding.etSmsVerificationCode.getText().toString();

                // Saves five fields through SpUtil; the SMS code read above is not written.
                SpUtil.setTeacherSchoolName(schoolName);

                SpUtil.setTeacherRegion(region);

                SpUtil.setTeacherPositionHeld(positionHeld);

                SpUtil.setTeacherName(teacherName);

                SpUtil.setTeacherPhone(teacherPhone);

                TeacherMainActivity.launcher(mContext);
                // finish removes this screen from the back stack, so going back from the main
                // screen does not return here.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled input leaves every row unchanged, and request
        // codes not listed in the switch are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // The returned text is read from the "inputContent" string extra.
            String inputContent = data.getStringExtra("inputContent");

            switch (requestCode) {
                case schoolNameRequestCode:
                    mViewBinding.tvSchoolName.setText(inputContent);
                    break;
                case positionHeldRequestCode:
                    mViewBinding.tvPositionHeld.setText(inputContent);
                    break;
                case teacherNameRequestCode:
                    mViewBinding.tvTeacherName.setText(inputContent);
                    break;
                case teacherPhoneRequestCode:
                    mViewBinding.tvTeacherPhone.setText(inputContent);
                    // A phone result is the only place in this class that shows the
                    // verification-code button, so no code can be requested before a phone number
                    // is entered.
                    mViewBinding.tvGetVerificationCode.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }

    /**
     * Recomputes submit availability from the current text of all six fields and updates both the
     * enabled flag and the background together.
     */
    private void checkSubmut() {
        String schoolName = mViewBinding.tvSchoolName.getText().toString();
        String region = mViewBinding.tvRegion.getText().toString();
        String positionHeld = mViewBinding.tvPositionHeld.getText().toString();
        String teacherName = mViewBinding.tvTeacherName.getText().toString();
        String teacherPhone = mViewBinding.tvTeacherPhone.getText().toString();
        String smsCode = mViewBinding.etSmsVerificationCode.getText().toString();

        // True only when all six fields are non-empty; it drives both the enabled state and the
        // background.
        boolean canSubmit = !(TextUtils.isEmpty(schoolName)) && !(TextUtils.isEmpty(region)) &&
                !(TextUtils.isEmpty(positionHeld)) && !(TextUtils.isEmpty(teacherName)) &&
                !(TextUtils.isEmpty(teacherPhone)) && !(TextUtils.isEmpty(smsCode));
        mViewBinding.tvTeacherSubmit.setEnabled(canSubmit);

        mViewBinding.tvTeacherSubmit.setBackgroundResource(canSubmit ? R.drawable.shape_12a7f8_radius_42px:
                R.drawable.shape_a0dcfc_radius_42px);

    }

    @Override
    protected int getLayoutId() {
        // Layout that the base class inflates into mViewBinding.
        return R.layout.activity_teacher_perfect_information;
    }

    @Override
    protected void onPause() {
        // Adds nothing beyond the superclass behaviour; a running countdown is not paused here.
        super.onPause();
    }


}
