/*
 * Keeps a draft of the teacher's organization, class, campus, class JSON and profile fields,
 * seeded from SpUtil in initView. The draft is edited through the organization and class pickers,
 * both launched for result. Submit writes all nine draft fields back to SpUtil; leaving through
 * the back button stores none of them. Picking a different organization replaces the class JSON
 * and can clear the chosen class. checkCanSubmit re-evaluates the submit button after each picker
 * result.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherSwitchClassBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.util.SpUtil;

/**
 * @des 老师切换班级页面
 */
public class TeacherSwitchClassActivity extends BaseActivity<ActivityTeacherSwitchClassBinding> {

    private String selectClassName;
    private String currentSelectMechanism;
    /**
     * -1 means no class is chosen; checkCanSubmit treats it as not ready.
     */
    private int selectClassIndex = -1;
    private String selectCampus;
    /**
     * JSON list of campus entries for the current organization; it is replaced whenever an
     * organization is picked and fed to the class picker.
     */
    private String selectClassJson;

    /**
     * Profile fields taken from the picked organization entry and stored on submit.
     */
    private int sex;
    private int uid;
    private String photo;
    private String nickName;

    /**
     * Request codes that tell the two pickers' results apart in onActivityResult.
     */
    private final int MECHANISM_REQUEST = 2230;
    private final int CLASS_REQUEST = 2231;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_switch_class;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.switch_class);
        // The labels and the draft both start from the stored values, so submitting without
        // changes rewrites the same values.
        mViewBinding.tvMechanism.setText(SpUtil.getSelectTeacherOrg());
        mViewBinding.tvClassName.setText(SpUtil.getSelectTeacherClass());
        uid = SpUtil.getTeacherUid();
        sex = SpUtil.getTeacherSex();
        photo = SpUtil.getAvatar();
        nickName = SpUtil.getTeacherName();
        selectCampus = SpUtil.getSelectTeacherCampus();
        currentSelectMechanism = SpUtil.getSelectTeacherOrg();
        selectClassName = SpUtil.getSelectTeacherClass();
        selectClassIndex = SpUtil.getSelectTeacherClassIndex();
        selectClassJson = SpUtil.getSelectTeacherClassJson();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //切换学校
        mViewBinding.rlMechanism.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Passes the current organization name so the picker can preselect it.
                TeacherSelectMechanismActivity.launcherForResult(mActivity,currentSelectMechanism,MECHANISM_REQUEST);
            }
        });
        //切换班级
        mViewBinding.rlClassName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The class picker gets the current organization's campus JSON and the currently
                // chosen index.
                TeacherSelectClassActivity.launcherForResult(mActivity,selectClassJson,selectClassIndex,CLASS_REQUEST);
            }
        });
        //提交
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Nothing is persisted before this point; each draft field is written here, then
                // the screen closes.
                SpUtil.setSelectTeacherClass(selectClassName);
                SpUtil.setSelectTeacherClassIndex(selectClassIndex);
                SpUtil.setSelectTeacherCampus(selectCampus);
                SpUtil.setSelectTeacherOrg(currentSelectMechanism);
                SpUtil.setSelectTeacherClassJson(selectClassJson);
                SpUtil.setTeacherSex(sex);
                SpUtil.setAvatar(photo);
                SpUtil.setTeacherUid(uid);
                SpUtil.setTeacherName(nickName);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed by its back button sets no result, so data arrives null and the draft
        // stays unchanged.
        if(data == null){
            return;
        }
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == MECHANISM_REQUEST){
                String selectMechanism = data.getStringExtra("selectMechanism");
                String dataList = data.getStringExtra("dataList");
                // The profile fields are overwritten from the result even when the organization
                // name is empty; missing extras default to 0 and -1.
                sex = data.getIntExtra("sex",0);
                uid = data.getIntExtra("uid",-1);
                nickName = data.getStringExtra("nickName");
                photo = data.getStringExtra("photo");
                if(!TextUtils.isEmpty(selectMechanism)){
                    mViewBinding.tvMechanism.setText(selectMechanism);
                    boolean needClear = false;
                    // A class is cleared only if one was chosen under a known organization and the
                    // new name differs. Example: current "A" with index 3, pick "B", and the class
                    // is reset; pick "A" again, and it stays.
                    if(!TextUtils.isEmpty(currentSelectMechanism) && selectClassIndex != -1){
                        needClear = !currentSelectMechanism.equals(selectMechanism);
                    }
                    if(needClear){
                        selectClassName = "";
                        selectClassIndex = -1;
                        selectCampus = "";
                        mViewBinding.tvClassName.setText("");
                    }
                    // The class JSON is replaced even when the same organization is picked again.
                    selectClassJson = dataList;
                    currentSelectMechanism = selectMechanism;
                }
                checkCanSubmit();
            }else if(requestCode == CLASS_REQUEST){
                selectClassName = data.getStringExtra("selectClassName");
                // The draft takes whatever the class picker returned, but the label changes only
                // when both the name and the index are valid.
                selectClassIndex = data.getIntExtra("selectClassIndex",-1);
                selectCampus = data.getStringExtra("selectCampus");
                if(!TextUtils.isEmpty(selectClassName) && selectClassIndex != -1){
                    mViewBinding.tvClassName.setText(selectClassName);
                }
                checkCanSubmit();
            }
        }
    }

    /**
     * 切换按钮是否能点击
     */
    private void checkCanSubmit(){
        // Example: organization "A", name "C1" and index 2 give true; an index of -1 or an empty
        // name gives false and switches to the disabled background.
        boolean canClick = !TextUtils.isEmpty(currentSelectMechanism) &&
                !TextUtils.isEmpty(selectClassName) && selectClassIndex != -1;
        mViewBinding.tvSubmit.setEnabled(canClick);
        mViewBinding.tvSubmit.setBackgroundResource(canClick ? R.drawable.shape_12a7f8_radius_42px : R.drawable.shape_a0dcfc_radius_42px);
    }

    /**
     * Started without extras, because initView reads everything from SpUtil.
     */
    public static void launcher(Context context){
        context.startActivity(new Intent(context,TeacherSwitchClassActivity.class));
    }


}
