/*
 * Lets a teacher fill in a display name and sex on first login, prefilled from SpUtil, and saves
 * both before opening TeacherMainActivity. Sex is stored as an int: 0 for the male string and 1
 * for anything else, while -1 from SpUtil means not set. The name field accepts only letters and
 * CJK characters, up to 12 characters. checkCanSubmit runs again after each text or sex change and
 * enables submit only when both fields are non-empty.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherPerfectInfoBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.ui.alert.AlertBottomCommon;
import com.pridarel.xdj.android.util.SoftInputUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description:教师首次登录-完善信息
 */
public class TeacherPerfectInfoActivity extends BaseActivity<ActivityTeacherPerfectInfoBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_perfect_info;
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(SpUtil.getTeacherName())) {
            mViewBinding.etTeacherName.setText(SpUtil.getTeacherName());
            // Focus goes to the name field, with the cursor placed after the prefilled text.
            mViewBinding.etTeacherName.requestFocus();
            mViewBinding.etTeacherName.setSelection(mViewBinding.etTeacherName.getText().length());
        }
        if (SpUtil.getTeacherSex() != -1) {
            mViewBinding.tvSex.setText(getString(SpUtil.getTeacherSex() == 0 ? R.string.male : R.string.female));
        }
        // Sets the submit button state to match the prefilled values.
        checkCanSubmit();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Back saves and opens the main screen only when both fields are filled. Otherwise
                // this screen just closes without saving.
                String nickname = mViewBinding.etTeacherName.getText().toString();
                String sexStr = mViewBinding.tvSex.getText().toString();
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(sexStr)) {
                    SpUtil.setTeacherName(nickname);
                    SpUtil.setTeacherSex(sexStr.equals(getString(R.string.male)) ? 0 : 1);
                    TeacherMainActivity.launcher(mContext);
                }
                finish();
            }
        });
        // 定义过滤器，只允许输入字母和汉字
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted chunk must match in full: returning the empty string drops the
                // whole chunk, and returning null keeps it. Example: pasting "ab1" inserts
                // nothing, while "ab" goes in. The character class also admits the '|' character.
                // Deletions pass an empty source, which fails the match, but replacing with the
                // empty string still deletes.
                Pattern pattern = Pattern.compile("[a-zA-Z|\u4E00-\u9FA5]+");
                Matcher matcher = pattern.matcher(source.toString());
                if (!matcher.matches()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // The custom filter runs first, then LengthFilter caps the text at 12 characters.
        mViewBinding.etTeacherName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(12)});
        mViewBinding.etTeacherName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCanSubmit();
            }
        });
        mViewBinding.rlSex.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //隐藏键盘
                SoftInputUtils.hideSoftInput(mContext, mViewBinding.etTeacherName);
                // Both dialog buttons write their label into tvSex, so the value stored later
                // depends on comparing that text with the male string.
                new AlertBottomCommon().setTopContent(getString(R.string.male)).setCenterContent(getString(R.string.female)).setOnClick(new IOnClick() {
                    @Override
                    public void onNegative(String content) {
                        mViewBinding.tvSex.setText(content);
                        checkCanSubmit();
                    }

                    @Override
                    public void onPositive(String content) {
                        mViewBinding.tvSex.setText(content);
                        checkCanSubmit();
                    }
                }).show(getSupportFragmentManager(), "selectSex");
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Clearing the text triggers the TextWatcher, which disables submit.
                mViewBinding.etTeacherName.setText("");
                mViewBinding.etTeacherName.requestFocus();
                mViewBinding.etTeacherName.setSelection(mViewBinding.etTeacherName.getText().length());
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String name = mViewBinding.etTeacherName.getText().toString();
                String sex = mViewBinding.tvSex.getText().toString();
                // Unlike the back button, this path does not recheck the fields. It relies on
                // checkCanSubmit having enabled the button.
                SpUtil.setTeacherName(name);
                SpUtil.setTeacherSex(sex.equals(getString(R.string.male)) ? 0 : 1);
                TeacherMainActivity.launcher(mContext);
                finish();
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TeacherPerfectInfoActivity.class));
    }

    private void checkCanSubmit() {
        String nickname = mViewBinding.etTeacherName.getText().toString();
        String sexStr = mViewBinding.tvSex.getText().toString();
        // TextUtils.isEmpty treats null and empty alike. A name made only of spaces cannot occur,
        // because the filter rejects spaces.
        boolean can = !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(sexStr);
        mViewBinding.tvSubmit.setEnabled(can);
        mViewBinding.tvSubmit.setBackgroundResource(can ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }
}
