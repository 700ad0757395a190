/*
 * Lets the user type a name and returns it to the caller. launcherForResult starts the screen for
 * a result, and input filters limit what can be typed. A TextWatcher enables the save button only
 * while the field is not empty. Save puts the text into the "name" extra with RESULT_OK and
 * finishes. Back finishes without setting a result, so the caller receives a cancel.
 */
package com.pridarel.xdj.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentModifyNameBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.SoftInputUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonModifyNameActivity extends BaseActivity<ActivityStudentModifyNameBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_modify_name;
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

        //限制昵称为汉字、字母，最多12个字符
        InputFilter typeFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted chunk must consist wholly of ASCII letters or characters in the
                // given Unicode range. Pasting "ab1" is rejected as a whole, not trimmed to "ab".
                Pattern pattern = Pattern.compile("[a-zA-Z|\u4E00-\u9FA5]+");
                Matcher matcher = pattern.matcher(source.toString());
                if (!matcher.matches()) {
                    // Returning an empty string drops the inserted text, and null keeps it. A
                    // deletion has an empty source, which fails the + match, but replacing the
                    // deleted range with nothing still deletes it.
                    return "";
                }
                return null;
            }
        };
        // Filters run in array order, so the character check comes first, then LengthFilter caps
        // the field at 12 characters.
        mViewBinding.etFullName.setFilters(new InputFilter[]{typeFilter, new InputFilter.LengthFilter(12) });
        mViewBinding.etFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = mViewBinding.etFullName.getText().toString();
                mViewBinding.tvSave.setEnabled(!TextUtils.isEmpty(name));
                // The background follows the same empty check as setEnabled and switches between
                // the disabled and enabled shape drawables.
                mViewBinding.tvSave.setBackgroundResource(TextUtils.isEmpty(name) ? R.drawable.shape_a0dcfc_radius_42px : R.drawable.shape_12a7f8_radius_42px);
            }
        });

        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.etFullName.setText("");
                mViewBinding.etFullName.requestFocus();
                // The text is empty at this point, so the cursor goes to position 0.
                mViewBinding.etFullName.setSelection(mViewBinding.etFullName.getText().length());
            }
        });

        mViewBinding.tvSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String name = mViewBinding.etFullName.getText().toString();
                // Checks for an empty name again, even though the watcher already disables the
                // button in that case.
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("name", name));
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        SoftInputUtils.hideSoftInput(mContext, mViewBinding.etFullName);
    }

    public static void launcherForResult(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, CommonModifyNameActivity.class), requestCode);
    }
}
