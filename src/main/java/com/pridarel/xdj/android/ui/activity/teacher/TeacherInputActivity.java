/*
 * Collects one text value for the teacher-information flow. The request code from the caller
 * chooses the title, hint, input type and filters in initView. initListener reads the same stored
 * code to decide which watcher controls the delete icon and the Save button, so it depends on
 * initView having stored the code first. Save removes spaces, puts the text in the "inputContent"
 * extra with RESULT_OK and finishes. Back finishes without setting a result.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherInputBinding;
import com.pridarel.xdj.android.interfaces.AutoSeparateTextWatcher;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeacherInputActivity extends BaseActivity<ActivityTeacherInputBinding> {

    /**
     * Mode read from the launching Intent. It is -1 when the extra is absent, which matches no
     * case, so no title, hint or filter is applied and the generic watcher never enables Save.
     */
    private int requestCode;

    @Override
    protected void initView() {
        requestCode = getIntent().getIntExtra("requestCode", -1);
        switch (requestCode) {
            case TeacherPerfectInformationActivity.schoolNameRequestCode:
                mViewBinding.tvInputTitle.setText(R.string.input_school_name);
                mViewBinding.etInput.setHint(R.string.please_input_school_name);
                mViewBinding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                // setFilters replaces the whole filter array, so this 15-character cap is the only
                // filter for the school-name mode.
                mViewBinding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                break;
            case TeacherPerfectInformationActivity.positionHeldRequestCode:
                mViewBinding.tvInputTitle.setText(R.string.input_position_held);
                mViewBinding.etInput.setHint(R.string.please_input_position_held);
                mViewBinding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                mViewBinding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                break;
            case TeacherPerfectInformationActivity.teacherNameRequestCode:
                mViewBinding.tvInputTitle.setText(R.string.input_full_name);
                mViewBinding.etInput.setHint(R.string.please_input_full_name);
                mViewBinding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                // Checks each inserted chunk (source) on its own, not the whole field. The chunk
                // is kept (null) only when every character is an ASCII letter, a CJK ideograph in
                // U+4E00–U+9FA5, or one of the other characters the class allows. Otherwise ""
                // discards the whole chunk, so pasting "Li 3" inserts nothing while typing "Li"
                // letter by letter passes. A deletion has an empty source, which fails the "+"
                // match, but replacing empty with "" changes nothing, so deleting still works.
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        Pattern pattern = Pattern.compile("[a-zA-Z|\u4E00-\u9FA5]+");
                        Matcher matcher = pattern.matcher(source.toString());
                        if (!matcher.matches()) {
                            return "";
                        }
                        return null;
                    }
                };
                // The character filter runs first, so a rejected chunk never counts toward the
                // 12-character limit.
                mViewBinding.etInput.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(12)});
                break;
            case TeacherPerfectInformationActivity.teacherPhoneRequestCode:
                mViewBinding.tvInputTitle.setText(R.string.input_phone_number);
                mViewBinding.etInput.setHint(R.string.please_input_phone_number);
                mViewBinding.etInput.setInputType(InputType.TYPE_CLASS_PHONE);
                AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(mViewBinding.etInput);
                autoSeparateTextWatcher.setTextWatcherListener(new AutoSeparateTextWatcher.TextWatcherListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Spaces are stripped so that only digits are counted. For example, "138
                        // 1234 5678" becomes 11 characters, which enables Save and switches to the
                        // first background.
                        String phone = mViewBinding.etInput.getText().toString().replaceAll(" ", "");
                        mViewBinding.ivDelete.setVisibility(phone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                        boolean isLengthOk = phone.length() == 11;
                        mViewBinding.tvSave.setEnabled(isLengthOk);
                        mViewBinding.tvSave.setBackgroundResource(isLengthOk ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
                    }
                });
                // The group sizes 3+4+4 add up to the 11 digits the listener above requires.
                autoSeparateTextWatcher.setRULES(new int[]{3, 4, 4});//规则 索引
                mViewBinding.etInput.addTextChangedListener(autoSeparateTextWatcher);
                // The limit of 13 leaves room for the 11 digits plus two separating spaces, for
                // example "138 1234 5678".
                mViewBinding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Phone mode is skipped because the listener set in initView already controls the delete
        // icon and Save for that mode.
        if (requestCode != TeacherPerfectInformationActivity.teacherPhoneRequestCode) {
            mViewBinding.etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = mViewBinding.etInput.getText().toString();
                    mViewBinding.ivDelete.setVisibility(TextUtils.isEmpty(input) ? View.INVISIBLE : View.VISIBLE);
                    // Starts false, so any code not listed below leaves Save disabled. The three
                    // text modes need only a non-empty field.
                    boolean isInputOk = false;
                    switch (requestCode) {
                        case TeacherPerfectInformationActivity.schoolNameRequestCode:
                        case TeacherPerfectInformationActivity.positionHeldRequestCode:
                        case TeacherPerfectInformationActivity.teacherNameRequestCode:
                            isInputOk = !TextUtils.isEmpty(input);
                            break;
                    }
                    mViewBinding.tvSave.setEnabled(isInputOk);
                    mViewBinding.tvSave.setBackgroundResource(isInputOk ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
                }
            });
        }
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Setting empty text triggers the active watcher, which hides this icon and
                // disables Save. The cursor then goes to the end, which is position 0.
                mViewBinding.etInput.setText("");
                mViewBinding.etInput.requestFocus();
                mViewBinding.etInput.setSelection(mViewBinding.etInput.getText().length());
            }
        });
        mViewBinding.tvSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Spaces are removed in every mode. In phone mode this turns "138 1234 5678" into
                // "13812345678" before it is returned.
                String input = mViewBinding.etInput.getText().toString().replaceAll(" ", "");
                setResult(RESULT_OK, new Intent().putExtra("inputContent", input));
                finish();
            }
        });
    }

    /**
     * The same value is sent as the extra that selects the mode and as the request code, so the
     * caller's onActivityResult can tell which field came back.
     */
    public static void launcherForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TeacherInputActivity.class)
                .putExtra("requestCode", requestCode), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_input;
    }
}
