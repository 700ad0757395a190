/*
 * Shows the teacher's profile screen: the version label is set once at view setup, while avatar,
 * name, org and class are read from SpUtil on every resume so values changed while another screen
 * was in front appear on return. Rows open the personal-information, about and feedback screens,
 * and the logout row asks for confirmation before clearing stored data and opening login. The
 * class row asks the presenter to refresh the teacher's classes. On success the response is
 * reshaped into AppOrgCampusNameBean objects, saved as JSON, used to update the stored profile for
 * the selected org, and then the class-switch screen opens. The loading dialog shown before that
 * request is closed by the fail and end callbacks.
 */
package com.pridarel.xdj.android.ui.fragment.teacher;

import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentTeacherMineBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherMineContract;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherMinePresenter;
import com.pridarel.xdj.android.ui.activity.AppAboutActivity;
import com.pridarel.xdj.android.ui.activity.FeedbcakActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherPersonalInformationActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherSwitchClassActivity;
import com.pridarel.xdj.android.ui.alert.AlertCommon;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.VersionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师端 我的
 */
public class TeacherMineFragment extends MvpFragment<FragmentTeacherMineBinding,TeacherMineContract.Presenter> implements TeacherMineContract.View {

    /**
     * Takes no arguments; everything the screen shows is read from SpUtil.
     */
    public static TeacherMineFragment newInstance(){
        return new TeacherMineFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_teacher_mine;
    }

    @Override
    protected void initView() {
        // The version label is filled once here, unlike the profile fields, which onResume reloads
        // each time.
        mViewBinding.tvVersionName.setText(VersionUtil.getVersionName(mContext));
    }

    @Override
    protected void initListener() {

        /**
         * 个人信息
         */
        mViewBinding.rlPersonalInformation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherPersonalInformationActivity.launcher(mContext);
            }
        });

        /**
         * 关于
         */
        mViewBinding.rlAbout.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AppAboutActivity.launcher(mContext);
            }
        });

        /**
         * 切换班级
         */
        mViewBinding.rlClassName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                appRefreshClass();
            }
        });

        /**
         * 软件版本
         */
        mViewBinding.rlVersion.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

            }
        });

        /**
         * 退出登录
         */
        mViewBinding.tvExitLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Logout asks for confirmation first; only onPositive acts, and the negative
                // choice does nothing.
                new AlertCommon().setContentStr(mContext.getString(R.string.confirm_exit_login))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String data) {
                                // Stored data is cleared before the login screen starts. The host
                                // activity is then finished so that pressing back from login
                                // cannot return to this logged-out screen.
                                SpUtil.cleanData();
                                LoginMainActivity.launcher(mContext);
                                mActivity.finish();
                            }

                            @Override
                            public void onNegative(String data) {

                            }
                        }).show(getFragmentManager(),"exitLogin");
            }
        });

        /**
         * 意见反馈
         */
        mViewBinding.rlFeedback.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                FeedbcakActivity.launcher(mContext);
            }
        });
    }

    @Override
    public void onResume() {
        // Fields are refreshed here rather than in initView so that values written to SpUtil while
        // another screen was in front show up when this fragment becomes visible again.
        super.onResume();

        /**
         * 头像
         */
        BindingUtils.loadImage(mContext,mViewBinding.civHeadpic,SpUtil.getAvatar(),R.mipmap.icon_default_avatar,R.mipmap.icon_default_avatar);

        /**
         * 名字
         */
        mViewBinding.tvTeacherName.setText(TextUtils.isEmpty(SpUtil.getTeacherName()) ? mContext.getString(R.string.not_set) : SpUtil.getTeacherName());

        /**
         * 校区
         */
        mViewBinding.tvOrg.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherOrg()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherOrg());

        /**
         * 班级
         */
        mViewBinding.tvClass.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());

        /**
         * 班级名称
         */
        mViewBinding.tvClassName.setText(TextUtils.isEmpty(SpUtil.getSelectTeacherClass()) ? mContext.getString(R.string.not_set) : SpUtil.getSelectTeacherClass());
    }

    @Override
    public TeacherMineContract.Presenter createPresenter() {
        return new TeacherMinePresenter();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
	//切换班级
	
	private void appRefreshClass() {
		// Without a stored phone number the tap is ignored, and no loading dialog is shown.
		if(TextUtils.isEmpty(SpUtil.getTeacherPhone())){
			return;
		}
		showLoadingDialog();
		// The stored phone number is the key for the class refresh; the loading dialog opened just
		// before is closed by appRefreshClassFail or appRefreshClassEnd.
		getPresenter().appRefreshClass(mContext,"app_refreshclass",SpUtil.getTeacherPhone(),1);
	}

    @Override
    public void appRefreshClassSuccess(AppRefreshClassBean appRefreshClassBean) {
        // A null response returns without opening the class-switch screen.
        if(appRefreshClassBean == null){
            return;
        }

        List<AppRefreshClassBean.TInfoBean> tInfoBeans = appRefreshClassBean.getTInfo();
        // The response is reshaped into one AppOrgCampusNameBean per TInfo item, each carrying
        // that item's TData as its campus list. For example, two TInfo items, the first with three
        // TData and the second with none, give two entries: the first holds three campuses and the
        // second has no campus list set.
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

            // When an org is already selected, the stored profile is refreshed from the entry
            // whose sOrg equals it. For example, with selection "A" and entries "B" then "A", the
            // loop skips "B", copies photo, name and sex from "A", and saves A's campuses as the
            // class JSON.
            if(!TextUtils.isEmpty(SpUtil.getSelectTeacherOrg())){
                for (AppOrgCampusNameBean orgCampusNameBean : orgCampusNameBeanList) {
                    if(orgCampusNameBean.getsOrg().equals(SpUtil.getSelectTeacherOrg())){
                        List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = orgCampusNameBean.getCampusNameList();

                        // Profile fields are overwritten only when the matched org has campuses;
                        // otherwise the stored values stay, and the break still ends the search at
                        // the first match.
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
            // The class-switch screen opens after the stored data has been updated.
            TeacherSwitchClassActivity.launcher(mContext);
        }else{
            // An empty or missing TInfo list skips all storage updates but still opens the
            // class-switch screen.
            TeacherSwitchClassActivity.launcher(mContext);
        }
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
