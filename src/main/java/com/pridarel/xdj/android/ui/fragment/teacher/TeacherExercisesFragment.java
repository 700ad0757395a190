/*
 * Shows the exercise list for the class saved as selected in SpUtil preferences. From it the user
 * can remind a class, open homework details, assign new exercises, or switch class. The list loads
 * from initView and again on every later onResume. Tapping the grade/class row first fetches the
 * teacher's organisations and classes, stores them in preferences, and then opens
 * AlertSwitchGradeClass. When the user picks a class there, the header text is updated and the
 * list reloads for the new index. exercisesList is shared with the adapter and filled in place.
 * The loading dialog opens before each request and is closed in the Fail or End callbacks.
 */
package com.pridarel.xdj.android.ui.fragment.teacher;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherExercisesAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentTeacherExercisesBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherExercisesContract;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherExercisesPresenter;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherAssignExercisesActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherHomeworkDetailActivity;
import com.pridarel.xdj.android.ui.alert.AlertSwitchGradeClass;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherExercisesFragment extends MvpFragment<FragmentTeacherExercisesBinding, TeacherExercisesContract.Presenter> implements TeacherExercisesContract.View {

    /**
     * Adapter's backing list; cleared and refilled in place, never reassigned.
     */
    private List<TeacherExercisesInfoBean.TInfoBean> exercisesList = new ArrayList<>();
    private TeacherExercisesAdapter teacherExercisesAdapter;
    /**
     * Name from the last successful response. It is passed to the adapter on every refresh, and a
     * later failure keeps the earlier value.
     */
    private String teacherName;
    /**
     * Skips the first onResume because initView has already started a load.
     */
    private boolean isFirst = true;

    public static TeacherExercisesFragment newInstance() {
        return new TeacherExercisesFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_teacher_exercises;
    }

    @Override
    protected void initView() {
        // Shows the saved class name, or the not-set text when none is saved.
        mViewBinding.tvGradeClass.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());
        if (teacherExercisesAdapter == null) {
            teacherExercisesAdapter = new TeacherExercisesAdapter(R.layout.item_teacher_exercises, exercisesList);
            mViewBinding.rvTeacherExercises.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvTeacherExercises.setAdapter(teacherExercisesAdapter);
            setRecyclerEmptyView(mViewBinding.rvTeacherExercises, teacherExercisesAdapter, mContext.getString(R.string.no_data));
            // Both buttons are routed to the child click listener below, which tells them apart by
            // view id.
            teacherExercisesAdapter.addChildClickViewIds(R.id.tv_homework_remind, R.id.tv_homework_detail);
            teacherExercisesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Drops taps whose position is no longer in the list, for example after a
                    // failed reload has cleared it.
                    if (exercisesList.size() <= position) {
                        return;
                    }

                    TeacherExercisesInfoBean.TInfoBean item = exercisesList.get(position);

                    switch (view.getId()) {
                        case R.id.tv_homework_remind:
                            // The reminder sends the selected class index from preferences, not
                            // data from the tapped row.
                            exercisesNotice();
                            break;
                        case R.id.tv_homework_detail:
                            // Opens details for the tapped exercise, using its name, index and top
                            // id.
                            TeacherHomeworkDetailActivity.launcher(mContext, item.getSName(), item.getNIndex(), item.getSExTopId());
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        teacherExercisesInfo();
    }

    @Override
    protected void initListener() {
        // Switching class first refreshes the class list from the server, and only then opens the
        // picker dialog.
        mViewBinding.rlGradeClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                appRefreshClass();
            }
        });

        mViewBinding.ivHomeworkAssignment.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // When the user returns from assigning, onResume reloads the list, so new
                // exercises appear.
                TeacherAssignExercisesActivity.launcher(mContext);
            }
        });
    }

    @Override
    public TeacherExercisesContract.Presenter createPresenter() {
        return new TeacherExercisesPresenter();
    }

    private void teacherExercisesInfo() {
        // -1 means no class is selected; nothing is requested and no dialog is shown.
        int index = SpUtil.getSelectTeacherClassIndex();
        if (index == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().teacherExercisesInfo(mContext, "exercises_info", index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: the first resume after initView sees isFirst true, skips the load, then sets it
        // false. Every later resume reloads.
        if (!isFirst) {
            teacherExercisesInfo();
        }
        isFirst = false;
    }

    @Override
    public void teacherExercisesInfoSuccess(TeacherExercisesInfoBean response) {
        // A null response returns early and leaves the current list and teacherName unchanged.
        if (response == null) {
            return;
        }

        if (exercisesList.size() > 0) {
            exercisesList.clear();
        }
        // Set before the adapter refresh so the new name shows with the new rows.
        teacherName = response.getsName();

        if (response == null) {
            if (teacherExercisesAdapter != null) {
                teacherExercisesAdapter.refreshData(teacherName);
            }
            return;
        }
        // A null or empty tInfo leaves the list empty, and the adapter shows its no-data view.
        List<TeacherExercisesInfoBean.TInfoBean> tInfo = response.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            exercisesList.addAll(tInfo);
        }

        if (teacherExercisesAdapter != null) {
            // Hands the current teacher name to the adapter's own refreshData, which updates the
            // rows.
            teacherExercisesAdapter.refreshData(teacherName);
        }
    }

    @Override
    public void teacherExercisesInfoFail() {
        closeLoadingDialog();
        // Failure empties the list but keeps teacherName from the last success.
        if (exercisesList.size() > 0) {
            exercisesList.clear();
        }
        if (teacherExercisesAdapter != null) {
            teacherExercisesAdapter.refreshData(teacherName);
        }
    }

    @Override
    public void teacherExercisesInfoEnd() {
        closeLoadingDialog();
    }

    private void appRefreshClass() {
        // A saved teacher phone is required to fetch classes; without one, nothing is requested.
        String teacherPhone = SpUtil.getTeacherPhone();
        if (TextUtils.isEmpty(teacherPhone)) {
            return;
        }
        showLoadingDialog();
        getPresenter().appRefreshClass(mContext, "app_refreshclass", teacherPhone, 1);
    }

    @Override
    public void appRefreshClassSuccess(AppRefreshClassBean response) {
        if (response == null) {
            return;
        }

        List<AppRefreshClassBean.TInfoBean> tInfo = response.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            // Converts each server entry into AppOrgCampusNameBean, keeping its campuses as a
            // nested list. An entry with no campus data gets no campus list set.
            List<AppOrgCampusNameBean> orgCampusList = new ArrayList<>();
            for (AppRefreshClassBean.TInfoBean infoBean : tInfo) {
                AppOrgCampusNameBean orgCampusNameBean = new AppOrgCampusNameBean();
                int nUid = infoBean.getNUid();
                orgCampusNameBean.setnUid(nUid);
                int nSex = infoBean.getNSex();
                orgCampusNameBean.setnSex(nSex);
                String sName = infoBean.getSName();
                orgCampusNameBean.setsName(sName);
                String sOrg = infoBean.getSOrg();
                orgCampusNameBean.setsOrg(sOrg);
                String photo = infoBean.getPhoto();
                orgCampusNameBean.setPhoto(photo);

                List<AppRefreshClassBean.TInfoBean.TDataBean> infoBeanList = infoBean.getTData();
                if (infoBeanList != null && infoBeanList.size() > 0) {
                    List<AppOrgCampusNameBean.CampusNameBean> nameBeanList = new ArrayList<>();
                    for (AppRefreshClassBean.TInfoBean.TDataBean dataBean : infoBeanList) {
                        AppOrgCampusNameBean.CampusNameBean campusNameBean = new AppOrgCampusNameBean.CampusNameBean();
                        int nIndex = dataBean.getNIndex();
                        campusNameBean.setnIndex(nIndex);
                        String sCampus = dataBean.getSCampus();
                        campusNameBean.setsCampus(sCampus);
                        String sNameX = dataBean.getSName();
                        campusNameBean.setsName(sNameX);
                        String sOrgX = dataBean.getSOrg();
                        campusNameBean.setsOrg(sOrgX);
                        nameBeanList.add(campusNameBean);
                    }
                    orgCampusNameBean.setCampusNameList(nameBeanList);
                }

                orgCampusList.add(orgCampusNameBean);
            }

            // The whole converted list is saved as JSON in preferences, replacing what was stored
            // before.
            SpUtil.setTeacherOrgCampusName(GsonUtil.buildGson().toJson(orgCampusList));
            // Runs only when an organisation was chosen earlier. The first entry whose org matches
            // is used, and the loop then stops. Avatar, name, sex and class JSON are updated only
            // if that entry has at least one campus.
            if (!TextUtils.isEmpty(SpUtil.getSelectTeacherOrg())) {
                for (AppOrgCampusNameBean orgCampusNameBean : orgCampusList) {
                    if (orgCampusNameBean.getsOrg().equals(SpUtil.getSelectTeacherOrg())) {
                        List<AppOrgCampusNameBean.CampusNameBean> campusName = orgCampusNameBean.getCampusNameList();
                        if (campusName != null && campusName.size() > 0) {
                            SpUtil.setAvatar(orgCampusNameBean.getPhoto());
                            SpUtil.setTeacherName(orgCampusNameBean.getsName());
                            SpUtil.setTeacherSex(orgCampusNameBean.getnSex());
                            SpUtil.setSelectTeacherClassJson(GsonUtil.buildGson().toJson(campusName));
                        }
                        break;
                    }
                }
            }
        }

        // The picker is shown whenever the response is non-null, even if it held no entries.
        AlertSwitchGradeClass alertSwitchGradeClass = new AlertSwitchGradeClass();
        alertSwitchGradeClass.setOnAlertSwitchGradeClassListener(new AlertSwitchGradeClass.OnAlertSwitchGradeClassListener() {
            @Override
            public void switchGradeClass() {
                // Runs after a class is picked; it re-reads the selection from preferences and
                // reloads the list for the new index.
                mViewBinding.tvGradeClass.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());
                teacherExercisesInfo();
            }
        }).show(getFragmentManager(), "switchGradeClass");
    }

    @Override
    public void appRefreshClassFail() {
        // On failure only the dialog is closed, and the class picker is not opened.
        closeLoadingDialog();
    }

    @Override
    public void appRefreshClassEnd() {
        closeLoadingDialog();
    }

    private void exercisesNotice() {
        // Same guard as the list load: no selected class means no reminder request.
        int index = SpUtil.getSelectTeacherClassIndex();
        if (index == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().exercisesNotice(mContext, "exercises_notice", index);
    }

    @Override
    public void exercisesNoticeSuccess() {
        // Success only shows a toast; the loading dialog is closed in exercisesNoticeEnd.
        ToastUtil.show(R.string.homework_remind_success);
    }

    @Override
    public void exercisesNoticeFail() {
        closeLoadingDialog();
    }

    @Override
    public void exercisesNoticeEnd() {
        closeLoadingDialog();
    }
}
