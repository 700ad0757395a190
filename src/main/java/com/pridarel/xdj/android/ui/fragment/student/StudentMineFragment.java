/*
 * Shows the student's "mine" page and handles its actions. Each time the page resumes it reads the
 * avatar, name, class and organization back from SpUtil, and each row opens another screen.
 * Tapping the class row sends a refresh request through the presenter using the stored phone
 * number. On success the response is copied into a list of AppOrgCampusNameBean, saved as JSON,
 * used to update the profile of the selected organization, and then the switch-class screen is
 * opened. Logging out sets a flag, clears stored data, opens the login screen and finishes the
 * host activity.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentStudentMineBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentMineContract;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.presenter.StudentMinePresenter;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.activity.AppAboutActivity;
import com.pridarel.xdj.android.ui.activity.FeedbcakActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentPersonalInformationActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentSwitchClassActivity;
import com.pridarel.xdj.android.ui.alert.AlertCommon;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.VersionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 学生-我的
 */
public class StudentMineFragment extends MvpFragment<FragmentStudentMineBinding, StudentMineContract.Presenter> implements StudentMineContract.View {

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_student_mine;
    }

    public static StudentMineFragment newInstance() {
        return new StudentMineFragment();
    }

    @Override
    protected void initView() {
        // The version name is set only once, when the view is built, and is not refreshed in
        // onResume.
        mViewBinding.tvVersionName.setText(VersionUtil.getVersionName(mContext));
    }

    @Override
    protected void initListener() {
        // 个人信息
        mViewBinding.rlPersonalInformation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                StudentPersonalInformationActivity.launcher(mContext);
            }
        });
        // 切换班级
        mViewBinding.rlClassName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                appRefreshClass();
            }
        });
        // 关于应用
        mViewBinding.rlAbout.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AppAboutActivity.launcher(mContext);
            }
        });
        // 版本号
        mViewBinding.rlVersion.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

            }
        });
        // 退出登录
        mViewBinding.tvExitLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only the positive callback acts; the negative callback is empty, so cancelling
                // leaves the user logged in.
                new AlertCommon().setContentStr(mContext.getString(R.string.confirm_exit_login))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String s) {
                                // 设置为退出登录
                                UrlConfig.logout = true;
                                // The flag is set first, and then the stored user data is wiped,
                                // so the login screen starts with no saved profile.
                                SpUtil.cleanData();
                                LoginMainActivity.launcher(mContext);
                                // Finishing the host activity keeps the logged-in screen from
                                // staying behind the login screen.
                                mActivity.finish();
                            }

                            @Override
                            public void onNegative(String s) {

                            }
                        })
                        .show(getFragmentManager(), "exitLogin");
            }
        });
        // 意见反馈
        mViewBinding.rlFeedback.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                FeedbcakActivity.launcher(mContext);
            }
        });
    }

    @Override
    public void onResume() {
        // The values are read again on every resume, so edits saved to SpUtil by other screens,
        // such as personal information or switching class, show up on return; an empty value shows
        // the not_set string instead.
        super.onResume();
        // 头像
        BindingUtils.loadImage(mContext, mViewBinding.civHeadpic, SpUtil.getAvatar(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
        // 姓名
        mViewBinding.tvStudentName.setText(TextUtils.isEmpty(SpUtil.getStudentName()) ? mContext.getString(R.string.not_set) : SpUtil.getStudentName());
        // 专业名称
        mViewBinding.tvClasss.setText(TextUtils.isEmpty(SpUtil.getSelectStudentClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectStudentClass());
        // 机构名称
        mViewBinding.tvOrg.setText(TextUtils.isEmpty(SpUtil.getSelectStudentOrg()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectStudentOrg());
        // 当前班级名称
        mViewBinding.tvClassName.setText(TextUtils.isEmpty(SpUtil.getSelectStudentClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectStudentClass());
    }

    @Override
    public StudentMineContract.Presenter createPresenter() {
        return new StudentMinePresenter();
    }

    /**
     * 班级刷新
     */
    private void appRefreshClass() {
        // Without a stored phone number the method returns before the loading dialog appears, so
        // the tap does nothing visible.
        if (TextUtils.isEmpty(SpUtil.getStudentPhone())) {
            return;
        }
        showLoadingDialog();
        getPresenter().appRefreshClass(mContext, "app_refreshclass", SpUtil.getStudentPhone(), 0);
    }

    @Override
    public void appRefreshClassSuccess(AppRefreshClassBean bean) {
        // This callback never closes the loading dialog itself; only appRefreshClassFail and
        // appRefreshClassEnd do.
        if (null == bean) {
            return;
        }
        List<AppRefreshClassBean.TInfoBean> tInfo = bean.getTInfo();
        // If tInfo is null or empty, the saved class list and profile are left as they were, but
        // the switch-class screen is still launched below.
        if (null != tInfo && tInfo.size() > 0) {
            List<AppOrgCampusNameBean> orgCampusNameBeanList = new ArrayList<>();
            for (AppRefreshClassBean.TInfoBean tInfoBean : tInfo) {
                AppOrgCampusNameBean orgCampusNameBean = new AppOrgCampusNameBean();
                // Each server field is copied one to one; an entry whose tData is null or empty
                // gets no campus list set at all.
                orgCampusNameBean.setnUid(tInfoBean.getNUid());
                orgCampusNameBean.setnSex(tInfoBean.getNSex());
                orgCampusNameBean.setsName(tInfoBean.getSName());
                orgCampusNameBean.setsOrg(tInfoBean.getSOrg());
                orgCampusNameBean.setPhoto(tInfoBean.getPhoto());
                List<AppRefreshClassBean.TInfoBean.TDataBean> tData = tInfoBean.getTData();
                if (null != tData && tData.size() > 0) {
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = new ArrayList<>();
                    for (AppRefreshClassBean.TInfoBean.TDataBean tDataBean : tData) {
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
            // 所有班级信息
            SpUtil.setStudentOrgCampusName(GsonUtil.buildGson().toJson(orgCampusNameBeanList));

            // The selected organization is matched by exact sOrg text. For example, if the stored
            // org is "A" and the entries have sOrg "B" and "A", the second entry is used. Its
            // photo, name, sex and class JSON overwrite the stored values only when its campus
            // list is non-empty. The loop breaks at the first match even when that list is empty.
            if (!TextUtils.isEmpty(SpUtil.getSelectStudentOrg())) {
                for (AppOrgCampusNameBean orgCampusNameBean : orgCampusNameBeanList) {
                    if (orgCampusNameBean.getsOrg().equals(SpUtil.getSelectStudentOrg())) {
                        List<AppOrgCampusNameBean.CampusNameBean> campusNameList = orgCampusNameBean.getCampusNameList();
                        if (null != campusNameList && campusNameList.size() > 0) {
                            // 头像
                            SpUtil.setAvatar(orgCampusNameBean.getPhoto());
                            // 姓名
                            SpUtil.setStudentName(orgCampusNameBean.getsName());
                            // 性别
                            SpUtil.setStudentSex(orgCampusNameBean.getnSex());
                            // 班级（专业名）
                            SpUtil.setSelectStudentClassJson(GsonUtil.buildGson().toJson(campusNameList));
                        }
                        break;
                    }
                }
            }
        }
        // The switch-class screen opens for any non-null response, whether or not any classes came
        // back.
        StudentSwitchClassActivity.launcher(mContext);
    }

    @Override
    public void appRefreshClassFail() {
        // Closes the dialog opened by appRefreshClass when the request fails.
        closeLoadingDialog();
    }

    @Override
    public void appRefreshClassEnd() {
        // Closes the dialog when the request finishes.
        closeLoadingDialog();
    }
}
