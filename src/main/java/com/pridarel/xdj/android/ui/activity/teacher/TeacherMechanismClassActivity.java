/*
 * Collects a teacher's first-login choice of institution and class through two picker screens
 * started for result, then saves the choices and profile data to SpUtil and opens
 * TeacherMainActivity. The institution picker also returns the class list JSON and the teacher's
 * profile (sex, nickname, photo, uid), which are kept in fields until submit. Choosing a different
 * institution after a class was picked clears the class. checkCanSubmit re-evaluates the submit
 * button after each picker result.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherMechanismClassBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.SpUtil;

/**
 * @Description:教师首次登录选择机构+班级
 */
public class TeacherMechanismClassActivity extends BaseActivity<ActivityTeacherMechanismClassBinding> {
    //班级
    private String selectClassJson;
    private String selectClassName;
    /**
     * -1 means no class has been chosen. checkCanSubmit and the institution-switch check both test
     * this value.
     */
    private int selectClassIndex = -1;
    private String selectCampus;
    /**
     * Request codes that onActivityResult uses to tell the two pickers' results apart.
     */
    private final int MECHANISM_REQUEST = 2230;
    private final int CLASS_REQUEST = 2231;
    //已选机构
    private String currentSelectMechanism;
    private String nickName;
    private int sex;
    private String photo;
    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_mechanism_class;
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
        mViewBinding.rlMechanism.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherSelectMechanismActivity.launcherForResult(mActivity, currentSelectMechanism, MECHANISM_REQUEST);
            }
        });
        mViewBinding.rlClassName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Sends the class list JSON received from the institution picker, along with the
                // current index. The JSON is null until an institution result has arrived.
                TeacherSelectClassActivity.launcherForResult(mActivity, selectClassJson, selectClassIndex, CLASS_REQUEST);
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // All values are written at once. checkCanSubmit enables this button only when the
                // institution, class name and class index are all set.
                SpUtil.setTeacherUid(uid);
                SpUtil.setSelectTeacherClass(selectClassName);
                SpUtil.setSelectTeacherClassIndex(selectClassIndex);
                SpUtil.setSelectTeacherCampus(selectCampus);
                SpUtil.setSelectTeacherOrg(currentSelectMechanism);
                SpUtil.setSelectTeacherClassJson(selectClassJson);
                SpUtil.setTeacherSex(sex);
                SpUtil.setAvatar(photo);
                SpUtil.setTeacherName(nickName);
                TeacherMainActivity.launcher(mContext);
                finish();
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TeacherMechanismClassActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker may return no Intent. Such results, and any result that is not OK,
        // are ignored.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            if (requestCode == MECHANISM_REQUEST) {
                String mechanism = data.getStringExtra("selectMechanism");
                String dataListJson = data.getStringExtra("dataList");
                // Profile fields are taken from every OK institution result, even when the
                // institution name is empty. uid falls back to -1.
                sex = data.getIntExtra("sex", 0);
                nickName = data.getStringExtra("nickName");
                photo = data.getStringExtra("photo");
                uid = data.getIntExtra("uid", -1);
                if (!TextUtils.isEmpty(mechanism)) {
                    mViewBinding.tvMechanism.setText(mechanism);
                    // A switch counts only if an institution and a class were already chosen.
                    // Example: pick A, then class 2, then B; isDiff is true, so the class is
                    // cleared and submit is disabled. Picking A again instead would keep the
                    // class.
                    boolean isDiff = !TextUtils.isEmpty(currentSelectMechanism) && selectClassIndex != -1 &&
                            !currentSelectMechanism.equals(mechanism);//切换机构
                    if (isDiff) {//切换机构，清除原来已选班级
                        selectClassName = "";
                        selectClassIndex = -1;
                        selectCampus = "";
                        mViewBinding.tvClassName.setText("");
                    }
                    selectClassJson = dataListJson;
                    currentSelectMechanism = mechanism;
                }
                checkCanSubmit();
            } else if (requestCode == CLASS_REQUEST) {
                selectClassName = data.getStringExtra("selectClassName");
                selectClassIndex = data.getIntExtra("selectClassIndex", -1);
                selectCampus = data.getStringExtra("selectCampus");
                // The label updates only for a valid pick, but the fields are overwritten either
                // way, so checkCanSubmit can still disable submit.
                if (!TextUtils.isEmpty(selectClassName) && selectClassIndex != -1) {
                    mViewBinding.tvClassName.setText(selectClassName);
                }
                checkCanSubmit();
            }
        }
    }

    private void checkCanSubmit() {
        boolean can = !TextUtils.isEmpty(currentSelectMechanism) && !TextUtils.isEmpty(selectClassName)
                && selectClassIndex != -1;
        mViewBinding.tvSubmit.setEnabled(can);
        mViewBinding.tvSubmit.setBackgroundResource(can ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }
}
