/*
 * Login entry screen with three images, each opening the login activity for one role: student,
 * teacher or principal. Each time it resumes with UrlConfig.logout set and the stored student uid
 * reading -1, it clears this device's JPush tags and sets UrlConfig.isLogin back to false.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityLoginMainBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalLoginActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentLoginActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherLoginActivity;
import com.pridarel.xdj.android.util.SpUtil;

/**
 * 登录首页
 */
public class LoginMainActivity extends BaseActivity<ActivityLoginMainBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewBinding.ivStudentLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                StudentLoginActivity.launcher(mContext);
            }
        });
        mViewBinding.ivTeacherLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                TeacherLoginActivity.launcher(mContext);
            }
        });
        // 园长登录
        mViewBinding.ivPresidentLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                PrincipalLoginActivity.launcher(mContext);
            }
        });
    }

    /**
     * Starts the screen with no extras or flags.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, LoginMainActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume rather than initView, the check repeats each time the
        // screen comes back to the foreground, not only when it is first created. Both conditions
        // must hold, so a set logout flag alone clears nothing while a student uid other than -1
        // is still stored.
        if (UrlConfig.logout && SpUtil.getStudentUid() == -1) {
            JPushInterface.cleanTags(mContext, 0);//极光删除标签，退出登录
            UrlConfig.isLogin = false;
        }
    }
}
