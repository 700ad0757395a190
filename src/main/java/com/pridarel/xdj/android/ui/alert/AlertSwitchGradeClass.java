/*
 * Shows a small dialog near the top-left corner listing the classes of the currently selected
 * organisation, and records the tapped class as the teacher's selection. The data comes from
 * SpUtil as a JSON array of organisations, each with its campus list. Each time initView runs,
 * that array is filtered by the stored selected organisation. A tap writes the class index, campus
 * and name back through SpUtil, notifies the listener and dismisses the dialog. The callback
 * carries no arguments, so callers read the new selection from SpUtil.
 */
package com.pridarel.xdj.android.ui.alert;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.SwitchGradeClassAdapter;
import com.pridarel.xdj.android.databinding.AlertSwitchGradeClassBinding;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AlertSwitchGradeClass extends BaseDialogFragment<AlertSwitchGradeClassBinding> {

    /**
     * The adapter holds this same list, which is refilled in place on each initView.
     */
    private List<AppOrgCampusNameBean.CampusNameBean> gradeClassList = new ArrayList<>();

    private SwitchGradeClassAdapter switchGradeClassAdapter;

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        if (switchGradeClassAdapter == null) {
            switchGradeClassAdapter = new SwitchGradeClassAdapter(R.layout.item_switch_grade_class, gradeClassList);
            mViewDataBinding.rvGradeClass.setLayoutManager(new LinearLayoutManager(context));
            mViewDataBinding.rvGradeClass.setAdapter(switchGradeClassAdapter);

            switchGradeClassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignores taps whose position lies beyond the list.
                    if (gradeClassList.size() <= position)return;
                    AppOrgCampusNameBean.CampusNameBean campusNameBean = gradeClassList.get(position);
                    if (campusNameBean != null) {
                        // All three values are stored before the listener runs, so the listener
                        // already sees the new selection.
                        SpUtil.setSelectTeacherClassIndex(campusNameBean.getnIndex());
                        SpUtil.setSelectTeacherCampus(campusNameBean.getsCampus());
                        SpUtil.setSelectTeacherClass(campusNameBean.getsName());
                        if (listener != null){
                            listener.switchGradeClass();
                        }
                    }
                    // Dismisses on any tap within range, even when the row is null and nothing was
                    // stored.
                    dismiss();
                }
            });

        }

        if (gradeClassList.size() > 0) {
            gradeClassList.clear();
        }
        String teacherOrgCampusName = SpUtil.getTeacherOrgCampusName();
        String selectTeacherOrg = SpUtil.getSelectTeacherOrg();
        // If either stored value is empty, the list stays empty and the adapter is still
        // refreshed.
        if (!TextUtils.isEmpty(teacherOrgCampusName) && !TextUtils.isEmpty(selectTeacherOrg)) {
            Type type = new TypeToken<List<AppOrgCampusNameBean>>() {
            }.getType();
            List<AppOrgCampusNameBean> appOrgCampusNameBeans = GsonUtil.buildGson().fromJson(teacherOrgCampusName, type);
            // Only the campuses of the currently selected organisation are listed
            for (AppOrgCampusNameBean item : appOrgCampusNameBeans) {
                // equals is called on the stored organisation, which was checked to be non-empty
                // above, so an item with a null organisation simply fails to match.
                if (selectTeacherOrg.equals(item.getsOrg())) {
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameList = item.getCampusNameList();
                    if (campusNameList != null && campusNameList.size() > 0) {
                        gradeClassList.addAll(campusNameList);
                    }
                    // Stops at the first matching organisation, so a later entry for the same
                    // organisation is ignored.
                    break;
                }
            }
        }

        if (switchGradeClassAdapter != null){
            switchGradeClassAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_switch_grade_class;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams =
                getDialog().getWindow().getAttributes();
        // Places the dialog at the top-left corner, offset 15 dp across and 35 dp down, with a
        // fixed width of 123 dp and a height that follows its content.
        layoutParams.gravity = Gravity.TOP|Gravity.LEFT;
        layoutParams.y = DensityUtil.dp2px(35);
        layoutParams.x = DensityUtil.dp2px(15);
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setLayout(DensityUtil.dp2px(123),
                ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    private OnAlertSwitchGradeClassListener listener;

    public AlertSwitchGradeClass setOnAlertSwitchGradeClassListener(OnAlertSwitchGradeClassListener listener){
        this.listener = listener;
        return this;
    }

    public interface OnAlertSwitchGradeClassListener{
        void switchGradeClass();
    }
}
