/*
 * Shows the principal's profile menu. The version name is set once per view in initView, while the
 * avatar and organisation name are read again from SpUtil on every onResume, so values changed in
 * other screens appear on return. Each menu row opens an activity through its static launcher with
 * mContext. Logout first asks for confirmation in an AlertCommon dialog.
 */
package com.pridarel.xdj.android.ui.fragment.principal;

import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentPrincipalMineBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.ui.activity.AppAboutActivity;
import com.pridarel.xdj.android.ui.activity.FeedbcakActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalPersonalInformationActivity;
import com.pridarel.xdj.android.ui.activity.principal.TeacherManagementActivity;
import com.pridarel.xdj.android.ui.alert.AlertCommon;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.VersionUtil;

public class PrincipalMineFragment extends BaseFragment<FragmentPrincipalMineBinding> {

    public static PrincipalMineFragment newInstance() {
        return new PrincipalMineFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_principal_mine;
    }

    @Override
    protected void initView() {
        //设置版本
        mViewBinding.tvVersionName.setText(VersionUtil.getVersionName(mContext));
    }

    @Override
    protected void initListener() {
        //个人信息
        mViewBinding.rlPersonalInformation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                PrincipalPersonalInformationActivity.launcher(mContext);
            }
        });
        //老师管理
        mViewBinding.rlTeacherManagement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherManagementActivity.launcher(mContext);
            }
        });
        //关于
        mViewBinding.rlAbout.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AppAboutActivity.launcher(mContext);
            }
        });
        //版本
        mViewBinding.rlVersion.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

            }
        });
        //退出登录
        mViewBinding.tvExitLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The confirmation dialog is shown on getFragmentManager() under the tag
                // "exitLogin"; nothing happens until the user picks an option.
                new AlertCommon().setContentStr(mContext.getString(R.string.confirm_exit_login)).setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String type) {
                        // Stored data is cleared before the login screen is launched. The host
                        // activity is finished last, so back navigation from login cannot return
                        // to this screen.
                        SpUtil.cleanData();
                        LoginMainActivity.launcher(mContext);
                        mActivity.finish();
                    }

                    @Override
                    public void onNegative(String type) {

                    }
                    //显示退出登录对话框
                }).show(getFragmentManager(), "exitLogin");
            }
        });
        //意见反馈
        mViewBinding.rlFeedback.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                FeedbcakActivity.launcher(mContext);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default avatar icon is passed as both fallbacks, so it shows while loading and when
        // the stored avatar cannot be loaded.
        BindingUtils.loadImage(mContext, mViewBinding.civHeadpic, SpUtil.getAvatar(),
                R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
        mViewBinding.tvPrincipalName.setText(SpUtil.getPrincipalOrg());
    }
}
