/*
 * Lets a student change the organization and class they are viewing by chaining the two picker
 * screens, holding the pending choice in fields until it is committed. initView seeds every field
 * from shared preferences. Each picker result overwrites some of them in onActivityResult, and
 * only the submit button writes them all back to preferences before finishing. The organization
 * result also supplies the class list JSON that the class picker is launched with, and a change of
 * organization clears any class chosen under the old one. Leaving through the back control
 * discards every pending change.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentSwitchClassBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.SpUtil;

public class StudentSwitchClassActivity extends BaseActivity<ActivityStudentSwitchClassBinding> {

    /**
     * The fields from nUid through selectCampus form the pending selection that the submit handler
     * writes back to preferences.
     */
    private int nUid;
    private int sex;
    private String nickName;
    private String photo;
    private String selectClassJson;
    private String currentSelectMechanism;
    private String selectClassName;
    /**
     * -1 means no class is chosen; checkCanSubmit and the organization-change check both test for
     * it.
     */
    private int selectClassIndex = -1;
    private String selectCampus;

    /**
     * The two distinct request codes let onActivityResult tell the two pickers' results apart.
     */
    private final int MECHANISM_REQUEST = 2230;
    private final int CLASS_REQUEST = 2231;

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.switch_class);
        // The labels show the stored selection, and the fields below hold the same values, so
        // submitting without picking anything writes them back unchanged.
        mViewBinding.tvMechanism.setText(SpUtil.getSelectStudentOrg());
        mViewBinding.tvClassName.setText(SpUtil.getSelectStudentClass());
        sex = SpUtil.getStudentSex();
        nickName = SpUtil.getStudentName();
        selectCampus = SpUtil.getSelectStudentCampus();
        currentSelectMechanism = SpUtil.getSelectStudentOrg();
        selectClassName = SpUtil.getSelectStudentClass();
        selectClassIndex = SpUtil.getSelectStudentClassIndex();
        selectClassJson = SpUtil.getSelectStudentClassJson();
        nUid = SpUtil.getStudentUid();
        photo = SpUtil.getAvatar();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlMechanism.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Passes the current organization name so the picker can mark it.
                StudentSelectMechanismActivity.launcherForResult(mActivity, currentSelectMechanism, MECHANISM_REQUEST);
            }
        });
        mViewBinding.rlClassName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The class list JSON comes from preferences or from the latest organization
                // result, so after a switch of organization this shows that organization's
                // classes.
                StudentSelectClassActivity.launcherForResult(mActivity, selectClassJson, selectClassIndex, CLASS_REQUEST);
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // All nine values are written together here, so nothing reaches preferences before
                // submit; the enabled state set by checkCanSubmit is the only gate.
                SpUtil.setSelectStudentClass(selectClassName);
                SpUtil.setSelectStudentClassIndex(selectClassIndex);
                SpUtil.setSelectStudentCampus(selectCampus);
                SpUtil.setSelectStudentOrg(currentSelectMechanism);
                SpUtil.setSelectStudentClassJson(selectClassJson);
                SpUtil.setStudentSex(sex);
                SpUtil.setAvatar(photo);
                SpUtil.setStudentName(nickName);
                SpUtil.setStudentUid(nUid);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_switch_class;
    }


    public static void launcher(Context context) {
        context.startActivity(new Intent(context, StudentSwitchClassActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed through its back control sets no result, so data is null and nothing
        // changes.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MECHANISM_REQUEST:
                    String selectMechanism = data.getStringExtra("selectMechanism");
                    String dataList = data.getStringExtra("dataList");
                    // Sex and user id fall back to 0 and -1 when their extras are missing, and
                    // these identity fields are taken even if the organization name turns out
                    // empty.
                    sex = data.getIntExtra("sex", 0);
                    nickName = data.getStringExtra("nickName");
                    photo = data.getStringExtra("photo");
                    nUid = data.getIntExtra("nUid", -1);
                    if (!TextUtils.isEmpty(selectMechanism)) {
                        mViewBinding.tvMechanism.setText(selectMechanism);
                        boolean isChangeClass = false;
                        // A class is cleared only when both an earlier organization and a class
                        // exist and the names differ: with current A and index 3, picking B resets
                        // the name, index and campus and empties the label, while picking A again
                        // keeps them.
                        if (!TextUtils.isEmpty(currentSelectMechanism) && selectClassIndex != -1) {
                            if (!currentSelectMechanism.equals(selectMechanism)) {
                                //如果之前的班级的机构与当前选择的机构不一致，则要重新选择班级
                                isChangeClass = true;
                            }
                        }
                        if (isChangeClass) {
                            selectClassName = "";
                            selectClassIndex = -1;
                            selectCampus = "";
                            mViewBinding.tvClassName.setText("");
                        }
                        // The class list is replaced even when the organization is unchanged, so a
                        // later class pick uses the list from this result.
                        selectClassJson = dataList;
                        currentSelectMechanism = selectMechanism;
                    }
                    checkCanSubmit();
                    break;
                case CLASS_REQUEST:
                    selectClassName = data.getStringExtra("selectClassName");
                    // The fields take whatever came back, but the label changes only for a
                    // nonempty name with an index other than -1.
                    selectClassIndex = data.getIntExtra("selectClassIndex", -1);
                    selectCampus = data.getStringExtra("selectCampus");
                    if (!TextUtils.isEmpty(selectClassName) && selectClassIndex != -1) {
                        mViewBinding.tvClassName.setText(selectClassName);
                    }
                    checkCanSubmit();
                    break;
            }
        }
    }

    /**
     * Enables submit only when an organization, a class name and a class index are all present;
     * for example, after a switch from A to B the index is -1, so submit stays disabled until a
     * class is picked.
     */
    private void checkCanSubmit() {
        boolean canSubmit = true;
        if (TextUtils.isEmpty(currentSelectMechanism) || TextUtils.isEmpty(selectClassName) || selectClassIndex == -1) {
            canSubmit = false;
        }
        mViewBinding.tvSubmit.setEnabled(canSubmit);
        // The background drawable is swapped along with the enabled flag, so the button's look
        // matches its state.
        mViewBinding.tvSubmit.setBackgroundResource(canSubmit ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }
}
