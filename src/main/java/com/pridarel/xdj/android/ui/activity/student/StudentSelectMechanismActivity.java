/*
 * Lists the organizations stored as JSON in shared preferences, marks the one whose name was
 * passed in, and returns the tapped organization's user id, sex, name, organization name, photo
 * and campus list to the caller. The campus list is re-encoded as JSON under dataList. The switch
 * screen later hands that string to the class picker as its selectClassJson, so the two pickers
 * are chained through it. initView sets up the list once and reloads its contents on every call,
 * and the back control finishes with no result.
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
import com.pridarel.xdj.android.adapter.StudentSelectMechanismAdapter;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentSelectMechanismBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.ui.widget.CustomDecoration;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StudentSelectMechanismActivity extends BaseActivity<ActivityStudentSelectMechanismBinding> {


    private StudentSelectMechanismAdapter studentSelectMechanismAdapter;
    private List<AppOrgCampusNameBean> mechanismList;
    /**
     * Organization name passed in by the caller, used to mark the current choice; null when the
     * extra is absent.
     */
    private String selectMechanism;

    public StudentSelectMechanismActivity() {
        this.mechanismList = new ArrayList<>();
    }


    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.select_mechanism);
        selectMechanism = getIntent().getStringExtra("selectMechanism");
        // Setup runs only while the adapter is still null, so repeated initView calls reuse the
        // same adapter, decoration and listener.
        if (studentSelectMechanismAdapter == null) {
            studentSelectMechanismAdapter = new StudentSelectMechanismAdapter(R.layout.item_student_select_mechanism, mechanismList);
            mViewBinding.rvMechanism.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvMechanism.setAdapter(studentSelectMechanismAdapter);
            CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divide_eeeeee_1px, 0);
            mViewBinding.rvMechanism.addItemDecoration(decoration);
            setRecyclerEmptyView(mViewBinding.rvMechanism, studentSelectMechanismAdapter, getString(R.string.no_data));
            studentSelectMechanismAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Positions at or beyond the list size are dropped rather than letting get
                    // throw.
                    if (mechanismList.size() <= i) {
                        return;
                    }
                    AppOrgCampusNameBean appOrgCampusNameBean = mechanismList.get(i);
                    // Each extra key here is read back by name in the switch screen's result
                    // handler, so renaming one on either side breaks the transfer.
                    setResult(RESULT_OK, new Intent()
                            .putExtra("nUid", appOrgCampusNameBean.getnUid())
                            .putExtra("sex", appOrgCampusNameBean.getnSex())
                            .putExtra("nickName", appOrgCampusNameBean.getsName())
                            .putExtra("selectMechanism", appOrgCampusNameBean.getsOrg())
                            .putExtra("photo", appOrgCampusNameBean.getPhoto())
                            .putExtra("dataList",GsonUtil.buildGson().toJson(appOrgCampusNameBean.getCampusNameList())));
                    finish();
                }
            });
        }
        // Clearing before the refill avoids duplicate rows when initView runs more than once.
        if (mechanismList.size() > 0) {
            mechanismList.clear();
        }
        // The source is the stored organization list, not an intent extra; an empty or missing
        // value leaves the list empty.
        String selectOrgJson = SpUtil.getStudentOrgCampusName();
        if (!TextUtils.isEmpty(selectOrgJson)) {
            Type type = new TypeToken<List<AppOrgCampusNameBean>>() {
            }.getType();
            List<AppOrgCampusNameBean> orgCampusNameBeanList = GsonUtil.buildGson().fromJson(selectOrgJson, type);
            // Guards against Gson returning null, as it does for the JSON literal null, as well as
            // against an empty array.
            if (orgCampusNameBeanList != null && orgCampusNameBeanList.size() > 0) {
                mechanismList.addAll(orgCampusNameBeanList);
            }
        }
        if (studentSelectMechanismAdapter != null) {
            // Called after the list is rebuilt, so the adapter receives the selected name together
            // with the new entries.
            studentSelectMechanismAdapter.refreshData(selectMechanism);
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
        return R.layout.activity_student_select_mechanism;
    }

    /**
     * Only the current organization name travels in the intent; initView reads the list itself
     * from preferences.
     */
    public static void launcherForResult(Activity activity, String selectMechanism, int requestCode) {
       activity.startActivityForResult(new Intent(activity, StudentSelectMechanismActivity.class)
                .putExtra("selectMechanism", selectMechanism),requestCode);
    }
}
