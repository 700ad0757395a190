/*
 * Shows a list of classes decoded from a JSON string in the launching intent, marks the entry
 * whose index was passed with it, and returns the tapped class's name, index and campus to the
 * caller. launcherForResult builds the intent that initView later reads. initView wires the list
 * once, then rebuilds its contents from that intent each time it runs. The back control finishes
 * without setting a result.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.StudentSelectClassAdapter;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentSelectClassBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.ui.widget.CustomDecoration;
import com.pridarel.xdj.android.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StudentSelectClassActivity extends BaseActivity<ActivityStudentSelectClassBinding> {

    private StudentSelectClassAdapter studentSelectClassAdapter;
    private List<AppOrgCampusNameBean.CampusNameBean> selectClassList;
    /**
     * Holds the nIndex value of the preselected class as returned by an earlier pick, or -1 when
     * the caller passed none.
     */
    private int selectClassIndex = -1;

    public StudentSelectClassActivity() {
        this.selectClassList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.select_class);
        selectClassIndex = getIntent().getIntExtra("selectClassIndex", -1);
        // The adapter, layout manager, divider and click listener are set up only on the first
        // call, so a repeated initView does not stack a second decoration or listener.
        if (studentSelectClassAdapter == null) {
            studentSelectClassAdapter = new StudentSelectClassAdapter(R.layout.item_student_select_class, selectClassList);
            mViewBinding.rvClass.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvClass.setAdapter(studentSelectClassAdapter);
            CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divide_eeeeee_1px, 0);
            mViewBinding.rvClass.addItemDecoration(decoration);
            setRecyclerEmptyView(mViewBinding.rvClass, studentSelectClassAdapter, getString(R.string.no_data));
            studentSelectClassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // A position at or past the list size is ignored rather than letting get
                    // throw.
                    if (selectClassList.size() <= i) {
                        return;
                    }
                    AppOrgCampusNameBean.CampusNameBean classBean = selectClassList.get(i);
                    // The returned index is the bean's own nIndex, not the row position i; the
                    // caller passes it back in as selectClassIndex on the next launch.
                    setResult(RESULT_OK, new Intent().putExtra("selectClassName", classBean.getsName())
                            .putExtra("selectClassIndex", classBean.getnIndex())
                            .putExtra("selectCampus", classBean.getsCampus()));
                    finish();
                }
            });
        }
        // Emptying first keeps a repeated initView from appending the same classes twice.
        if (selectClassList.size() > 0) {
            selectClassList.clear();
        }
        String selectClassJson = getIntent().getStringExtra("selectClassJson");
        // A missing or empty extra skips decoding and leaves the list with no rows.
        if (!TextUtils.isEmpty(selectClassJson)){
            Type type = new TypeToken<List<AppOrgCampusNameBean.CampusNameBean>>() {}.getType();
            List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = GsonUtil.buildGson().fromJson(selectClassJson, type);
            // Gson returns null for the JSON literal null, so both a null result and an empty list
            // leave the list untouched.
            if (campusNameBeanList != null && campusNameBeanList.size() > 0) {
                selectClassList.addAll(campusNameBeanList);
            }
        }
        if (studentSelectClassAdapter != null) {
            // Runs after the list has been refilled, so the adapter is given the preselected index
            // together with the current entries.
            studentSelectClassAdapter.refreshData(selectClassIndex);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_select_class;
    }


    /**
     * Both values the picker needs travel as intent extras, and the caller receives the choice
     * through onActivityResult under requestCode.
     */
    public static void launcherForResult(Activity activity, String selectClassJson, int selectClassIndex, int requestCode) {
        activity.startActivityForResult(new Intent(activity, StudentSelectClassActivity.class)
                .putExtra("selectClassJson", selectClassJson)
                .putExtra("selectClassIndex", selectClassIndex),requestCode);
    }
}
