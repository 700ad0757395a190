/*
 * Lists online courses for the teacher's selected class and lets the teacher switch class.
 * courseList is shared with the adapter: appAIClassAllSuccess refills it in place and notifies the
 * adapter, and item taps read from it to open course details. The course request runs at view
 * setup and again after a class switch. Tapping the grade-class row refreshes the teacher's
 * classes through the presenter and stores them in SpUtil the same way TeacherMineFragment does.
 * It then shows a switch dialog whose callback updates the label and reloads the courses.
 */
package com.pridarel.xdj.android.ui.fragment.teacher;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherOnlineCourseAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentTeacherOnlineCourseBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherOnlineCourseContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherOnlineCoursePresenter;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherCourseDetailsActivity;
import com.pridarel.xdj.android.ui.alert.AlertSwitchGradeClass;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师端 在线课程
 */
public class TeacherOnlineCourseFragment extends MvpFragment<FragmentTeacherOnlineCourseBinding,TeacherOnlineCourseContract.Presenter> implements TeacherOnlineCourseContract.View {
    /**
     * Created once in initView and kept afterwards, so the layout manager, empty view and click
     * listener are attached only once.
     */
    private TeacherOnlineCourseAdapter teacherOnlineCourseAdapter;
    /**
     * Backs the adapter directly; it is cleared and refilled rather than replaced, so the adapter
     * always reads the current courses.
     */
    private List<AppAIClassAllBean.TInfoBean> courseList = new ArrayList<>();

    public static TeacherOnlineCourseFragment newInstance() {
        return new TeacherOnlineCourseFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_teacher_online_course;
    }

    @Override
    protected void initView() {
        // The label falls back to the not_set string when no class value is stored.
        mViewBinding.tvGradeClass.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());
        // The null check keeps a repeated initView call from building a second adapter, while the
        // course fetch below still runs every time.
        if (teacherOnlineCourseAdapter == null) {
            teacherOnlineCourseAdapter = new TeacherOnlineCourseAdapter(R.layout.item_teacher_online_course, courseList);
            mViewBinding.rvTeacherOnlineCourse.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvTeacherOnlineCourse.setAdapter(teacherOnlineCourseAdapter);
            setRecyclerEmptyView(mViewBinding.rvTeacherOnlineCourse, teacherOnlineCourseAdapter,mContext.getString(R.string.no_data));
            teacherOnlineCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Ignores a tap position past the end of courseList, for example position 3
                    // after a refresh has shrunk the list to two items.
                    if (courseList.size() <= i) {
                        return;
                    }
                    AppAIClassAllBean.TInfoBean mTInfoBean = courseList.get(i);
                    // Course details receive the tapped course's nIndex and sName.
                    TeacherCourseDetailsActivity.launcher(mContext, mTInfoBean.getNIndex(), mTInfoBean.getSName());
                }
            });
        }

        /**
         * 在线课程获取
         */
        appAIClassAll();
    }

    @Override
    protected void initListener() {

        /**
         * 年级班级切换
         */
        mViewBinding.rlGradeClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                appRefreshClass();
            }
        });
    }

    private void appAIClassAll() {
        // With a stored class index of -1 no request is made, no loading dialog appears, and the
        // list keeps its current contents.
        if (SpUtil.getSelectTeacherClassIndex() == -1) {
            return;
        }
        showLoadingDialog();
        // The selected class index scopes the course request; the loading dialog is closed by
        // appAIClassAllFail or appAIClassAllEnd.
        getPresenter().appAIClassAll(mContext, "app_AIClass_all", SpUtil.getSelectTeacherClassIndex());
    }

    @Override
    public TeacherOnlineCourseContract.Presenter createPresenter() {
        return new TeacherOnlineCoursePresenter();
    }

    @Override
    public void appAIClassAllSuccess(AppAIClassAllBean appAIClassAllBean) {
        // A null response leaves the previous courses on screen.
        if (appAIClassAllBean == null) {
            return;
        }
        // Old courses are cleared before adding. A response with no TInfo items therefore ends in
        // an empty list, shown with the no_data empty view set in initView.
        if (courseList.size() > 0) {
            courseList.clear();
        }
        List<AppAIClassAllBean.TInfoBean> tInfoBeans = appAIClassAllBean.getTInfo();
        if (tInfoBeans != null && tInfoBeans.size() > 0) {
            courseList.addAll(tInfoBeans);
        }
        if (teacherOnlineCourseAdapter != null) {
            // notifyDataSetChanged is needed because courseList was edited directly rather than
            // through the adapter.
            teacherOnlineCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAIClassAllFail() {
        closeLoadingDialog();
    }

    @Override
    public void appAIClassAllEnd() {
        closeLoadingDialog();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
	//年级班级切换
	
	private void appRefreshClass() {
		// Without a stored phone number the tap is ignored, and no loading dialog is shown.
		if(TextUtils.isEmpty(SpUtil.getTeacherPhone())){
			return;
		}

		showLoadingDialog();
		getPresenter().appRefreshClass(mContext,"app_refreshclass",SpUtil.getTeacherPhone(),1);
	}

    @Override
    public void appRefreshClassSuccess(AppRefreshClassBean appRefreshClassBean) {
        if(appRefreshClassBean == null){
            return;
        }

        List<AppRefreshClassBean.TInfoBean> tInfoBeans = appRefreshClassBean.getTInfo();
        // Same reshaping as the profile screen: one AppOrgCampusNameBean per TInfo item with its
        // TData as the campus list, saved as one JSON string.
        if(tInfoBeans != null && tInfoBeans.size() > 0){
            List<AppOrgCampusNameBean> orgCampusNameBeanList = new ArrayList<>();
			for (AppRefreshClassBean.TInfoBean tInfoBean : tInfoBeans) {
                AppOrgCampusNameBean orgCampusNameBean = new AppOrgCampusNameBean();
				orgCampusNameBean.setnUid(tInfoBean.getNUid());
				orgCampusNameBean.setnSex(tInfoBean.getNSex());
				orgCampusNameBean.setsName(tInfoBean.getSName());
                orgCampusNameBean.setsOrg(tInfoBean.getSOrg());
                orgCampusNameBean.setPhoto(tInfoBean.getPhoto());

                List<AppRefreshClassBean.TInfoBean.TDataBean> tDataBeans = tInfoBean.getTData();
                if(tDataBeans != null && tDataBeans.size() > 0){
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = new ArrayList<>();
                    for (AppRefreshClassBean.TInfoBean.TDataBean tDataBean : tDataBeans) {
                        AppOrgCampusNameBean.CampusNameBean campusNameBean = new AppOrgCampusNameBean.CampusNameBean();
                        campusNameBean.setnIndex(tDataBean.getNIndex());
                        campusNameBean.setsCampus(tDataBean.getSCampus());
                        campusNameBean.setsName(tDataBean.getSName());
                        campusNameBean.setsOrg(tDataBean.getSOrg());
                        campusNameBeanList.add(campusNameBean);
                    }

                    orgCampusNameBean.setCampusNameList(campusNameBeanList);
                }

                orgCampusNameBeanList.add(orgCampusNameBean);
			}

            /**
             * 存储校区班级名称
             */
			SpUtil.setTeacherOrgCampusName(GsonUtil.buildGson().toJson(orgCampusNameBeanList));

			// With a selected org, the first entry whose sOrg matches it updates avatar, name, sex
			// and class JSON, but only if that entry has campuses. The loop stops at the first
			// match either way.
			if(!TextUtils.isEmpty(SpUtil.getSelectTeacherOrg())){
			    for (AppOrgCampusNameBean orgCampusNameBean : orgCampusNameBeanList) {
			        if(orgCampusNameBean.getsOrg().equals(SpUtil.getSelectTeacherOrg())){
			            List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = orgCampusNameBean.getCampusNameList();

                        if(campusNameBeanList != null && campusNameBeanList.size() > 0){
                            SpUtil.setAvatar(orgCampusNameBean.getPhoto());
                            SpUtil.setTeacherName(orgCampusNameBean.getsName());
                            SpUtil.setTeacherSex(orgCampusNameBean.getnSex());
                            SpUtil.setSelectTeacherClassJson(GsonUtil.buildGson().toJson(campusNameBeanList));
                        }
                        break;
                    }
                }
            }
        }
        // The switch dialog is shown even when the response had no TInfo items, in which case no
        // stored data was updated before it opens.
        new AlertSwitchGradeClass().setOnAlertSwitchGradeClassListener(new AlertSwitchGradeClass.OnAlertSwitchGradeClassListener() {
            @Override
            public void switchGradeClass() {
                // After a class is picked, the label is rebuilt from SpUtil and courses are
                // fetched again for the newly stored class index.
                mViewBinding.tvGradeClass.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());

                /**
                 * 在线课程获取
                 */
                appAIClassAll();
            }
        }).show(getFragmentManager(),"switchGradeClass");
    }

    @Override
    public void appRefreshClassFail() {
        // Both the failure path and appRefreshClassEnd close the loading dialog opened in
        // appRefreshClass.
        closeLoadingDialog();
    }

    @Override
    public void appRefreshClassEnd() {
        closeLoadingDialog();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////

}
