/*
 * Lists the teacher's organizations from the JSON cached by SpUtil.getTeacherOrgCampusName and
 * returns the one the user taps. Only the currently selected organization name comes in through
 * the intent, and it is passed to refreshData. A tap returns the entry's sex, uid, name,
 * organization, photo and nested campus list. The campus list is serialized back to JSON under
 * "dataList". That JSON is what TeacherSwitchClassActivity later hands to the class picker as its
 * class list.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherSelectMechanismAdapter;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherSelectMechanismBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.ui.widget.CustomDecoration;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @des 老师选择学校页面
 */
public class TeacherSelectMechanismActivity extends BaseActivity<ActivityTeacherSelectMechanismBinding> {

    private String selectMechanism;
    private TeacherSelectMechanismAdapter teacherSelectMechanismAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled rather than replaced.
     */
    private List<AppOrgCampusNameBean> mechanismList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_select_mechanism;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.select_mechanism);
        // Null when the caller passed a null name; it is forwarded to refreshData as is.
        selectMechanism = getIntent().getStringExtra("selectMechanism");
        if(teacherSelectMechanismAdapter == null){
            teacherSelectMechanismAdapter = new TeacherSelectMechanismAdapter(R.layout.item_teacher_select_mechanism,mechanismList);
            mViewBinding.rvMechanism.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvMechanism.setAdapter(teacherSelectMechanismAdapter);
            CustomDecoration customDecoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL,
                    R.drawable.divide_eeeeee_1px, 0);
            mViewBinding.rvMechanism.addItemDecoration(customDecoration);
            setRecyclerEmptyView(mViewBinding.rvMechanism,teacherSelectMechanismAdapter,getString(R.string.no_data));
            teacherSelectMechanismAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Drops a click position that lies beyond the current list.
                    if(mechanismList.size() <= position){
                        return;
                    }
                    AppOrgCampusNameBean campusNameBean = mechanismList.get(position);
                    // The keys must match onActivityResult in TeacherSwitchClassActivity. The
                    // campus list travels as a JSON string because the class picker parses exactly
                    // that string as a List of CampusNameBean.
                    setResult(Activity.RESULT_OK,new Intent().putExtra("sex",campusNameBean.getnSex()).putExtra("uid",campusNameBean.getnUid())
                            .putExtra("nickName",campusNameBean.getsName()).putExtra("selectMechanism",campusNameBean.getsOrg())
                            .putExtra("photo",campusNameBean.getPhoto()).putExtra("dataList", GsonUtil.buildGson().toJson(campusNameBean.getCampusNameList())));
                    finish();
                }
            });
        }
        if(mechanismList.size() > 0){
            mechanismList.clear();
        }
        // An empty cache leaves the list empty; nothing is fetched here.
        String orgOrgName = SpUtil.getTeacherOrgCampusName();
        if(!TextUtils.isEmpty(orgOrgName)){
            Type listType = new TypeToken<List<AppOrgCampusNameBean>>() {}.getType();
            List<AppOrgCampusNameBean> list = GsonUtil.buildGson().fromJson(orgOrgName,listType);
            // A null parse result, such as JSON "null", or an empty array adds no entries.
            if(list!=null && list.size()>0){
                mechanismList.addAll(list);
            }
        }
        if(teacherSelectMechanismAdapter!=null){
            // Runs only after the list is filled, so the adapter sees the entries together with
            // the preselected name.
            teacherSelectMechanismAdapter.refreshData(selectMechanism);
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
    }

    /**
     * The only extra sent is the current organization name; the list itself comes from SpUtil.
     */
    public static void launcherForResult(Activity mActivity,String selectMechanism,int requestCode){
        mActivity.startActivityForResult(new Intent(mActivity,TeacherSelectMechanismActivity.class)
                .putExtra("selectMechanism",selectMechanism), requestCode);
    }

}
