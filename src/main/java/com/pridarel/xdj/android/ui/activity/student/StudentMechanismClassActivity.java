/*
 * Collects a student's choice of organization and class through two child screens started for
 * result, then saves the choices to local preferences and opens the student home screen. Tapping
 * the organization row starts StudentSelectMechanismActivity, whose result supplies the
 * organization name, the class list JSON and the student profile fields. Tapping the class row
 * passes that JSON and the current index on to StudentSelectClassActivity, whose result supplies
 * the class name, index and campus. onActivityResult writes both results into the shared fields,
 * and checkCanSubmit then enables submit only when an organization, a class name and a class index
 * are all set.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentMechanismClassBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.SpUtil;

/**
 * 学生端 选择机构-班级 界面
 */
public class StudentMechanismClassActivity extends BaseActivity<ActivityStudentMechanismClassBinding> {

    /**
     * -1 means no class is chosen; both the reset logic in onActivityResult and checkCanSubmit
     * test for this value.
     */
    private int selectClassIndex = -1;//选中的班级index
    private String selectClassName;//选中的班级name
    private String selectCampus;//选中的校区
    /**
     * Filled from the organization screen's dataList extra and handed unchanged to the class
     * screen, so the class list follows the last accepted organization.
     */
    private String selectClassJson;//选中的机构班级json数据
    private String currentSelectMechanism;//选中的机构
    /**
     * nUid, sex, photo and nickName come from the organization screen's result and are only used
     * when submit stores them.
     */
    private int nUid;
    private int sex;
    private String photo;
    private String nickName;
    /**
     * Separate request codes let onActivityResult tell which child screen returned.
     */
    private final int MECHANISM_REQUEST = 2230;//跳转到选择机构的requestCode
    private final int CLASS_REQUEST = 2231;//跳转到选择班级的requestCode

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_mechanism_class;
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
                StudentSelectMechanismActivity.launcherForResult(mActivity,currentSelectMechanism,MECHANISM_REQUEST);
            }
        });
        mViewBinding.rlClassName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Passing the current index lets the class screen start from the existing
                // selection; before any organization result with a non-empty name, selectClassJson
                // is still null.
                StudentSelectClassActivity.launcherForResult(mActivity,selectClassJson,selectClassIndex,CLASS_REQUEST);
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //将选择的信息存储到本地 并跳转到学生端首页
                SpUtil.setSelectStudentClass(selectClassName);
                // The values saved here are whatever the two result screens last returned;
                // checkCanSubmit enables this button only once both choices are present.
                SpUtil.setSelectStudentClassIndex(selectClassIndex);
                SpUtil.setSelectStudentCampus(selectCampus);
                SpUtil.setSelectStudentOrg(currentSelectMechanism);
                SpUtil.setSelectStudentClassJson(selectClassJson);
                SpUtil.setAvatar(photo);
                SpUtil.setStudentSex(sex);
                SpUtil.setStudentName(nickName);
                SpUtil.setStudentUid(nUid);
                // The home screen is started before finish so this screen leaves the back stack
                // once the choice is made.
                StudentMainActivity.launcher(mContext);
                finish();
            }
        });
    }

    /**
     * 选择机构-班级  跳转
     */
    public static void launcher(Context activity) {
        Intent intent = new Intent(activity,StudentMechanismClassActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press or cancel can return with no Intent; returning early keeps every previous
        // selection.
        if(data==null){
            return;
        }
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==MECHANISM_REQUEST){
                // The profile extras are read before the organization-name check, so they are
                // updated even when the returned name is empty.
                nUid = data.getIntExtra("nUid",-1);
                String selectMechanism = data.getStringExtra("selectMechanism");
                String dataList = data.getStringExtra("dataList");
                sex = data.getIntExtra("sex",0);
                photo = data.getStringExtra("photo");
                nickName = data.getStringExtra("nickName");
                // An empty organization name leaves the shown organization, class and JSON
                // untouched.
                if(!TextUtils.isEmpty(selectMechanism)){
                    mViewBinding.tvMechanism.setText(selectMechanism);
                    //若机构改变了则重置班级和校区
                    boolean mechanismChanged = TextUtils.isEmpty(currentSelectMechanism)
                            || selectClassIndex==-1
                            || currentSelectMechanism.equals(selectMechanism)
                            ? false
                            :true;
                    // Resets only on a real switch: with current "A", index 2 and a new "B", all
                    // three tests fail and the class is cleared; picking "A" again, or any
                    // organization before a class was chosen, keeps the current state.
                    if(mechanismChanged){
                        selectClassName = "";
                        selectClassIndex = -1;
                        selectCampus = "";
                        mViewBinding.tvClassName.setText("");
                    }
                    //更新数据和机构信息
                    selectClassJson = dataList;
                    currentSelectMechanism = selectMechanism;
                }
                checkCanSubmit();
            }else if(requestCode==CLASS_REQUEST){
                selectClassName = data.getStringExtra("selectClassName");
                //标识第几个班级
                selectClassIndex = data.getIntExtra("selectClassIndex",-1);
                //获取到选中的校区信息
                selectCampus = data.getStringExtra("selectCampus");
                // The label updates only for a non-empty name with a valid index, but the fields
                // are overwritten regardless, so checkCanSubmit sees the new, possibly empty,
                // values.
                if(!TextUtils.isEmpty(selectClassName) && selectClassIndex!=-1){
                    mViewBinding.tvClassName.setText(selectClassName);
                }
                checkCanSubmit();
            }
        }
    }

    /**
     * 选中机构和班级之后  可以点击提交
     */
    private void checkCanSubmit() {
        // Example: organization set and class name "X" with index -1 still gives false, because
        // the index is tested apart from the name.
        boolean canSubmit = !TextUtils.isEmpty(currentSelectMechanism)
                && !TextUtils.isEmpty(selectClassName) && selectClassIndex!=-1
                ?true:false;
        mViewBinding.tvSubmit.setEnabled(canSubmit);
        // The background is swapped together with the enabled flag so the button's look follows
        // its state.
        mViewBinding.tvSubmit.setBackgroundResource(canSubmit
                ? R.drawable.shape_12a7f8_radius_42px
                : R.drawable.shape_a0dcfc_radius_42px);
    }

}
