/*
 * Lists the class entries handed over by the caller as a JSON array and returns the one the user
 * taps. launcherForResult packs the JSON and the preselected index into intent extras. initView
 * reads them and parses the JSON with Gson into selectClassList, which is the list the adapter
 * shows. It then passes the index to refreshData. A tap sets RESULT_OK with the entry's name,
 * index and campus and closes the screen; the back button closes it without setting a result.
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
import com.pridarel.xdj.android.adapter.TeacherSelectClassAdapter;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherSelectClassBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.ui.widget.CustomDecoration;
import com.pridarel.xdj.android.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @des 老师选择班级页面
 */
public class TeacherSelectClassActivity extends BaseActivity<ActivityTeacherSelectClassBinding> {

    /**
     * -1 means nothing is preselected; it is also the default when the caller sent no index extra.
     */
    private int selectClassIndex = -1;
    private TeacherSelectClassAdapter teacherSelectClassAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old entries.
     */
    private List<AppOrgCampusNameBean.CampusNameBean> selectClassList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_select_class;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.select_class);
        selectClassIndex = getIntent().getIntExtra("selectClassIndex",-1);
        // The adapter, divider and click listener are built only while the adapter is null, so
        // another initView call would not stack a second divider decoration.
        if(teacherSelectClassAdapter == null){
            teacherSelectClassAdapter = new TeacherSelectClassAdapter(R.layout.item_teacher_select_class,selectClassList);
            mViewBinding.rvClass.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvClass.setAdapter(teacherSelectClassAdapter);
            CustomDecoration customDecoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL,
                    R.drawable.divide_eeeeee_1px, 0);
            mViewBinding.rvClass.addItemDecoration(customDecoration);
            setRecyclerEmptyView(mViewBinding.rvClass,teacherSelectClassAdapter,getString(R.string.no_data));
            teacherSelectClassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignores a click position at or past the end of the list.
                    if(selectClassList.size() <= position){
                        return;
                    }
                    AppOrgCampusNameBean.CampusNameBean campusNameBean = selectClassList.get(position);
                    // These keys must match what TeacherSwitchClassActivity reads back. The index
                    // returned is the entry's own nIndex, not its position in the list.
                    setResult(Activity.RESULT_OK,new Intent().putExtra("selectClassName",campusNameBean.getsName())
                            .putExtra("selectClassIndex",campusNameBean.getnIndex()).putExtra("selectCampus",campusNameBean.getsCampus()));
                    finish();
                }
            });
        }

        // Clears first so that refilling from the intent cannot duplicate entries.
        if(selectClassList.size() > 0){
            selectClassList.clear();
        }
        String selectClassJson = getIntent().getStringExtra("selectClassJson");
        // A null or empty JSON string leaves the list empty.
        if(!TextUtils.isEmpty(selectClassJson)){
            Type listType = new TypeToken<List<AppOrgCampusNameBean.CampusNameBean>>() {}.getType();
            List<AppOrgCampusNameBean.CampusNameBean> list = GsonUtil.buildGson().fromJson(selectClassJson,listType);
            // A null or empty parse result adds nothing.
            if(list!=null && list.size()>0){
                selectClassList.addAll(list);
            }
        }
        if(teacherSelectClassAdapter!=null){
            // Runs after the list is filled, so the adapter gets both the entries and the
            // preselected index.
            teacherSelectClassAdapter.refreshData(selectClassIndex);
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
     * The extra keys here must match the ones initView reads.
     */
    public static void launcherForResult(Activity mActivity,String selectClassJson,int selectClassIndex,int requestCode){
        mActivity.startActivityForResult(new Intent(mActivity,TeacherSelectClassActivity.class)
                .putExtra("selectClassJson",selectClassJson).putExtra("selectClassIndex",selectClassIndex), requestCode);
    }

}
