/*
 * Shows a teacher's teaching resources for the class stored in SpUtil, as two lists: a horizontal
 * "my course" list inside a header view, above a three-column grid of other courses. Both lists
 * are requested through the presenter with the same action name and class index, differing only in
 * the last argument (0 for mine, 1 for others). Each success callback decodes the response's tInfo
 * JSON string into the matching list and refreshes its adapter. Tapping an item with a non-empty
 * NID opens TeacherTeachingAssistanceDataActivity. Tapping the grade/class row refreshes the
 * teacher's organisations and classes, saves them to SpUtil, then opens AlertSwitchGradeClass;
 * choosing a class reloads both lists.
 */
package com.pridarel.xdj.android.ui.fragment.teacher;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.MyCourseAdapter;
import com.pridarel.xdj.android.adapter.OtherCourseAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentTeacherTeachingDataBinding;
import com.pridarel.xdj.android.databinding.HeaderTeachingResourcesBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherTeachingDataContract;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.model.ExercisesResourcesTInfoBean;
import com.pridarel.xdj.android.mvp.model.WebResourcesClassInfoBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherTeachingDataPresenter;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherTeachingAssistanceDataActivity;
import com.pridarel.xdj.android.ui.alert.AlertSwitchGradeClass;
import com.pridarel.xdj.android.ui.widget.DividerGridItemDecoration;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TeacherTeachingDataFragment extends MvpFragment<FragmentTeacherTeachingDataBinding,
        TeacherTeachingDataContract.Presenter> implements TeacherTeachingDataContract.View {

    /**
     * Binding for the header view added to the other-course adapter; it holds rvMyCourse, so it
     * must exist before the my-course list is set up.
     */
    private HeaderTeachingResourcesBinding mHeadBinding;
    private OtherCourseAdapter otherCourseAdapter;
    private MyCourseAdapter myCourseAdapter;
    /**
     * The adapters are built over these same list objects, so callbacks clear and refill them in
     * place rather than assigning new lists.
     */
    private List<ExercisesResourcesTInfoBean> otherCourseList = new ArrayList<>();
    private List<ExercisesResourcesTInfoBean> myCourseList = new ArrayList<>();

    public static TeacherTeachingDataFragment newInstance() {
        return new TeacherTeachingDataFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_teacher_teaching_data;
    }

    /**
     * Sets up both lists only on the first call, while the adapters are still null, but refreshes
     * the class label and reloads both lists on every call.
     */
    @Override
    protected void initView() {
        //班级
        mViewBinding.tvGradeClass.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());

        // This block must run before the my-course block, because it creates mHeadBinding, which
        // the my-course block dereferences.
        if (otherCourseAdapter == null) {
            otherCourseAdapter = new OtherCourseAdapter(R.layout.item_other_course, otherCourseList);
            mViewBinding.rvOtherCourse.setLayoutManager(new GridLayoutManager(mContext, 3));
            mViewBinding.rvOtherCourse.setAdapter(otherCourseAdapter);
            // The divider uses a 15dp gap converted to pixels; the true flag is passed as the
            // decoration's third argument.
            mViewBinding.rvOtherCourse.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(15f), true));

            // Inflated without a parent, so the adapter's header container supplies its layout
            // parameters.
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_teaching_resources, null);
            mHeadBinding = DataBindingUtil.bind(view);
            otherCourseAdapter.addHeaderView(view);
            // Keeps the header, and so the my-course list, visible when the other-course list is
            // empty and the empty view is showing.
            otherCourseAdapter.setHeaderWithEmptyEnable(true);
            setRecyclerTopImageEmptyView(mViewBinding.rvOtherCourse, otherCourseAdapter, mContext.getString(R.string.no_data));

            otherCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignores a position past the end of the list, for example after a refresh has
                    // cleared it.
                    if (otherCourseList.size() <= position) {
                        return;
                    }

                    ExercisesResourcesTInfoBean teachingDataBean = otherCourseList.get(position);
                    if (teachingDataBean == null) {
                        return;
                    }

                    // Items without an NID are not opened, since the next screen is launched by
                    // that ID.
                    if (TextUtils.isEmpty(teachingDataBean.getNID())) {
                        return;
                    }

                    TeacherTeachingAssistanceDataActivity.launcher(mContext, teachingDataBean.getNID(), teachingDataBean.getSName());
                }
            });
        }

        // The my-course list scrolls horizontally inside the header and has its own empty view.
        if (myCourseAdapter == null) {
            myCourseAdapter = new MyCourseAdapter(R.layout.item_my_course, myCourseList);
            mHeadBinding.rvMyCourse.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mHeadBinding.rvMyCourse.setAdapter(myCourseAdapter);
            setRecyclerTopImageEmptyView(mHeadBinding.rvMyCourse, myCourseAdapter, mContext.getString(R.string.no_data));

            myCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (myCourseList.size() <= position) {
                        return;
                    }

                    ExercisesResourcesTInfoBean teachingDataBean = myCourseList.get(position);
                    if (teachingDataBean == null) {
                        return;
                    }

                    if (TextUtils.isEmpty(teachingDataBean.getNID())) {
                        return;
                    }

                    TeacherTeachingAssistanceDataActivity.launcher(mContext, teachingDataBean.getNID(), teachingDataBean.getSName());
                }
            });
        }

        // Both requests show the loading dialog; each is closed by its own Fail or End callback.
        myResourcesClassInfo();
        otherResourcesClassInfo();
    }

    @Override
    protected void initListener() {
        // OnSingleClickListener wraps the click, so only onSingleClick is handled here.
        mViewBinding.rlGradeClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //班级切换
                appRefreshClass();
            }
        });
    }

    /**
     * 我的教学数据
     */
    private void myResourcesClassInfo() {
        // Returns without a request when the stored class index is -1; otherwise, with index 3 for
        // example, the call sends action "web_resources_class_info", index 3 and flag 0.
        if (SpUtil.getSelectTeacherClassIndex() == -1) return;
        showLoadingDialog();
        getPresenter().myResourcesClassInfo(mContext, "web_resources_class_info", SpUtil.getSelectTeacherClassIndex(), 0);
    }

    /**
     * 其他教学数据
     */
    private void otherResourcesClassInfo() {
        if (SpUtil.getSelectTeacherClassIndex() == -1) return;
        showLoadingDialog();
        // Same request as the my-course one, but with flag 1, so index 3 yields
        // ("web_resources_class_info", 3, 1).
        getPresenter().otherResourcesClassInfo(mContext, "web_resources_class_info", SpUtil.getSelectTeacherClassIndex(), 1);
    }

    /**
     * Empties the list first, so a null bean, an empty tInfo or an unparsable-to-null result all
     * leave an empty list and show the empty view. The dialog is not closed here; that is left to
     * the End callback.
     */
    @Override
    public void myResourcesClassInfoSuccess(WebResourcesClassInfoBean bean) {
        if (myCourseList.size() > 0) {
            myCourseList.clear();
        }

        if (bean == null) {
            if (myCourseAdapter != null) {
                myCourseAdapter.notifyDataSetChanged();
            }
            return;
        }

        // tInfo is itself a JSON string holding an array of ExercisesResourcesTInfoBean, parsed with a second
        // Gson pass.
        String tInfo = bean.getTInfo();
        if (TextUtils.isEmpty(tInfo)) {
            if (myCourseAdapter != null) {
                myCourseAdapter.notifyDataSetChanged();
            }
            return;
        }

        // The TypeToken subclass keeps the generic element type, so Gson builds
        // ExercisesResourcesTInfoBean objects and not plain maps.
        Type type = new TypeToken<List<ExercisesResourcesTInfoBean>>() {
        }.getType();
        List<ExercisesResourcesTInfoBean> teachingDataBeanList = GsonUtil.buildGson().fromJson(tInfo, type);
        if (teachingDataBeanList != null && teachingDataBeanList.size() > 0) {
            // Null entries in the parsed array are skipped, so the click handler's null check is
            // only a guard.
            for (ExercisesResourcesTInfoBean teachingDataBean : teachingDataBeanList) {
                if (teachingDataBean != null) {
                    myCourseList.add(teachingDataBean);
                }
            }
        }

        if (myCourseAdapter != null) {
            myCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure the list is cleared, so stale data from a previously selected class is not shown.
     */
    @Override
    public void myResourcesClassInfoFail() {
        closeLoadingDialog();

        if (myCourseList.size() > 0) {
            myCourseList.clear();
        }

        if (myCourseAdapter != null) {
            myCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void myResourcesClassInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * Same steps as myResourcesClassInfoSuccess, applied to the other-course list and the grid
     * adapter.
     */
    @Override
    public void otherResourcesClassInfoSuccess(WebResourcesClassInfoBean bean) {
        if (otherCourseList.size() > 0) {
            otherCourseList.clear();
        }

        if (bean == null) {
            if (otherCourseAdapter != null) {
                otherCourseAdapter.notifyDataSetChanged();
            }
            return;
        }

        String tInfo = bean.getTInfo();
        if (TextUtils.isEmpty(tInfo)) {
            if (otherCourseAdapter != null) {
                otherCourseAdapter.notifyDataSetChanged();
            }
            return;
        }

        Type type = new TypeToken<List<ExercisesResourcesTInfoBean>>() {
        }.getType();
        List<ExercisesResourcesTInfoBean> teachingDataBeanList = GsonUtil.buildGson().fromJson(tInfo, type);
        if (teachingDataBeanList != null && teachingDataBeanList.size() > 0) {
            for (ExercisesResourcesTInfoBean teachingDataBean : teachingDataBeanList) {
                if (teachingDataBean != null) {
                    otherCourseList.add(teachingDataBean);
                }
            }
        }

        if (otherCourseAdapter != null) {
            otherCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes the dialog and empties the grid, leaving only the header and the empty view.
     */
    @Override
    public void otherResourcesClassInfoFail() {
        closeLoadingDialog();

        if (otherCourseList.size() > 0) {
            otherCourseList.clear();
        }

        if (otherCourseAdapter != null) {
            otherCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void otherResourcesClassInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * 老师班级
     */
    private void appRefreshClass() {
        // Skips the request when no teacher phone is stored; the phone number and the value 1 are
        // sent with action "app_refreshclass".
        if (TextUtils.isEmpty(SpUtil.getTeacherPhone())) return;
        showLoadingDialog();
        getPresenter().appRefreshClass(mContext, "app_refreshclass", SpUtil.getTeacherPhone(), 1);
    }

    /**
     * Copies the response into AppOrgCampusNameBean objects, one per organisation with its classes
     * nested, stores them as JSON, then shows the class picker. A null bean returns before the
     * picker is shown; an empty tInfo list still shows it, with whatever SpUtil already holds.
     */
    @Override
    public void appRefreshClassSuccess(AppRefreshClassBean bean) {
        if (bean == null) {
            return;
        }

        List<AppRefreshClassBean.TInfoBean> tInfoBeanList = bean.getTInfo();
        if (tInfoBeanList != null && tInfoBeanList.size() > 0) {
            List<AppOrgCampusNameBean> appOrgCampusNameBeans = new ArrayList<>();
            for (AppRefreshClassBean.TInfoBean tInfoBean : tInfoBeanList) {
                AppOrgCampusNameBean appOrgCampusNameBean = new AppOrgCampusNameBean();
                appOrgCampusNameBean.setnUid(tInfoBean.getNUid());
                appOrgCampusNameBean.setnSex(tInfoBean.getNSex());
                appOrgCampusNameBean.setsName(tInfoBean.getSName());
                appOrgCampusNameBean.setsOrg(tInfoBean.getSOrg());
                appOrgCampusNameBean.setPhoto(tInfoBean.getPhoto());

                // An organisation with no class data is still added, but its campus-name list is
                // left unset.
                List<AppRefreshClassBean.TInfoBean.TDataBean> tDataBeanList = tInfoBean.getTData();
                if (tDataBeanList != null && tDataBeanList.size() > 0) {
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = new ArrayList<>();
                    for (AppRefreshClassBean.TInfoBean.TDataBean tDataBean : tDataBeanList) {
                        AppOrgCampusNameBean.CampusNameBean campusNameBean = new AppOrgCampusNameBean.CampusNameBean();
                        campusNameBean.setnIndex(tDataBean.getNIndex());
                        campusNameBean.setsCampus(tDataBean.getSCampus());
                        campusNameBean.setsName(tDataBean.getSName());
                        campusNameBean.setsOrg(tDataBean.getSOrg());
                        campusNameBeanList.add(campusNameBean);
                    }
                    appOrgCampusNameBean.setCampusNameList(campusNameBeanList);
                }

                appOrgCampusNameBeans.add(appOrgCampusNameBean);
            }

            // The whole converted list is saved, not only the organisation currently selected.
            SpUtil.setTeacherOrgCampusName(GsonUtil.buildGson().toJson(appOrgCampusNameBeans));
            // Only when an organisation is already selected is the teacher profile updated, using
            // the first entry whose sOrg equals the stored one.
            if (!TextUtils.isEmpty(SpUtil.getSelectTeacherOrg())) {
                for (AppOrgCampusNameBean appOrgCampusNameBean : appOrgCampusNameBeans) {
                    if (appOrgCampusNameBean.getsOrg().equals(SpUtil.getSelectTeacherOrg())) {
                        List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = appOrgCampusNameBean.getCampusNameList();
                        // If the matching organisation has no classes, the stored avatar, name,
                        // sex and class JSON keep their earlier values. For example, with
                        // organisations A and B where B is selected and has two classes, B's
                        // photo, name and sex are saved, along with a JSON array of its two
                        // classes.
                        if (campusNameBeanList != null && campusNameBeanList.size() > 0) {
                            //教师头像
                            SpUtil.setAvatar(appOrgCampusNameBean.getPhoto());
                            //教师名字
                            SpUtil.setTeacherName(appOrgCampusNameBean.getsName());
                            //教师性别
                            SpUtil.setTeacherSex(appOrgCampusNameBean.getnSex());
                            //教师班级
                            SpUtil.setSelectTeacherClassJson(GsonUtil.buildGson().toJson(campusNameBeanList));
                        }
                        // Stops at the first match even when its class list is empty, so later
                        // entries with the same sOrg are never used.
                        break;
                    }
                }
            }
        }

        // The picker reads its choices from SpUtil, which the steps above have just written, so it
        // must be shown after them.
        AlertSwitchGradeClass alertSwitchGradeClass = new AlertSwitchGradeClass();
        alertSwitchGradeClass.setOnAlertSwitchGradeClassListener(new AlertSwitchGradeClass.OnAlertSwitchGradeClassListener() {
            @Override
            public void switchGradeClass() {
                //班级
                mViewBinding.tvGradeClass.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());
                //班级切换
                myResourcesClassInfo();
                otherResourcesClassInfo();
            }
        });
        alertSwitchGradeClass.show(getFragmentManager(), "switchGradeClass");
    }

    @Override
    public void appRefreshClassFail() {
        closeLoadingDialog();
    }

    @Override
    public void appRefreshClassEnd() {
        closeLoadingDialog();
    }

    @Override
    public TeacherTeachingDataContract.Presenter createPresenter() {
        return new TeacherTeachingDataPresenter();
    }
}
