/*
 * Hosts the student's four bottom tabs, where showFrame swaps the single visible fragment,
 * recolours the tab icons and labels, and picks the status bar style. The tab index constants
 * address four parallel arrays of fragments, icon resources, image views and text views, so their
 * order must match. onResume tags the device in JPush with the stored student uid only while
 * UrlConfig.isLogin is false, and then sets that flag so later resumes skip it. A privacy dialog
 * is shown at start-up until the agreement is recorded as read.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentMainBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.alert.AlertPrivacyAgreement;
import com.pridarel.xdj.android.ui.fragment.student.StudentExercisesFragment;
import com.pridarel.xdj.android.ui.fragment.student.StudentMineFragment;
import com.pridarel.xdj.android.ui.fragment.student.StudentOnlineCourseFragment;
import com.pridarel.xdj.android.ui.fragment.student.StudentTeachingDataFragment;
import com.pridarel.xdj.android.util.NotificationUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class StudentMainActivity extends BaseActivity<ActivityStudentMainBinding> {
    /**
     * Static, so it can be read without a reference to the activity; set true in onResume and
     * false in onPause.
     */
    public static boolean isForeground = false;
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_main;
    }

    private ImageView[] imageViews;
    private TextView[] textViews;
    /**
     * Indices into the four parallel arrays; MINE also selects the white status bar in showFrame.
     */
    private final int ONLINE_COURSE = 0;
    private final int EXERCISES = 1;
    private final int TEACHING_RESOURCES = 2;
    private final int MINE = 3;
    /**
     * The fragment instances are created once with the activity and reused, so switching tabs
     * removes and re-adds the same objects.
     */
    private final Fragment[] fragments = new Fragment[]{
            StudentOnlineCourseFragment.newInstance(),
            StudentExercisesFragment.newInstance(),
            StudentTeachingDataFragment.newInstance(),
            StudentMineFragment.newInstance()
    };
    private final int[] fragmentSelectedIcon = new int[]{
            R.mipmap.online_course_selected,
            R.mipmap.exercises_selected,
            R.mipmap.teaching_resources_selected,
            R.mipmap.mine_selected
    };
    private final int[] fragmentUnSelectedIcon = new int[]{
            R.mipmap.online_course_unselected,
            R.mipmap.exercises_unselected,
            R.mipmap.teaching_resources_unselected,
            R.mipmap.mine_unselected
    };
    /**
     * Null until the first showFrame call; used both to skip re-selecting the same tab and to know
     * what to remove.
     */
    private Fragment currentFragment;

    @Override
    protected void initView() {
        imageViews = new ImageView[]{
                mViewBinding.ivOnlineCourse,
                mViewBinding.ivExercises,
                mViewBinding.ivTeachingResources,
                mViewBinding.ivMine
        };
        textViews = new TextView[]{
                mViewBinding.tvOnlineCourse,
                mViewBinding.tvExercises,
                mViewBinding.tvTeachingResources,
                mViewBinding.tvMine
        };

        // Opens on the online course tab, which also sets currentFragment.
        showFrame(ONLINE_COURSE);

        // The dialog is shown only while the stored agreement-read flag is false.
        if (!SpUtil.getAgreementRead()) {
            new AlertPrivacyAgreement().show(getSupportFragmentManager(), "agreement");
        }
    }

    @Override
    protected void onResume() {
        isForeground = true;
        // A stored uid of -1 means there is no student uid, so push tagging is skipped.
        if (SpUtil.getStudentUid() != -1) {
            if (!UrlConfig.isLogin) {
                UrlConfig.logout = false;
                Set<String> orgIdList = new LinkedHashSet<>();
                // The uid becomes the only tag, as a string, with sequence number 0 passed to
                // addTags.
                orgIdList.add(SpUtil.getStudentUid() + "");
                JPushInterface.addTags(mContext, 0, orgIdList);

                // Set after tagging so later resumes do not add the tag again.
                UrlConfig.isLogin = true;
                if (!SpUtil.getIgnoreNotify()) {
                    NotificationUtils.checkNotify(mActivity);
                }
            }

        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void initListener() {
        mViewBinding.llOnlineCourse.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                showFrame(ONLINE_COURSE);
            }
        });

        mViewBinding.llExercises.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                showFrame(EXERCISES);
            }
        });

        mViewBinding.llTeachingResources.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                showFrame(TEACHING_RESOURCES);
            }
        });

        mViewBinding.llMine.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                showFrame(MINE);
            }
        });

    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, StudentMainActivity.class));
    }

    /**
     * Returns early when the tab is already showing, so a repeated tap commits no transactions.
     */
    protected void showFrame(int position) {
        if (currentFragment == fragments[position]) {
            return;
        }

        // The Mine tab gets the white status bar; the other three get the black one.
        if (position != MINE) {
            setBlackStatusBar();
        } else {
            setWhiteStatusBar();
        }

        // Assumes imageViews, textViews and both icon arrays each have fragments.length entries.
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                imageViews[i].setBackgroundResource(fragmentSelectedIcon[i]);
                textViews[i].setTextColor(mContext.getResources().getColor(R.color.color12A7F8));
            } else {
                imageViews[i].setBackgroundResource(fragmentUnSelectedIcon[i]);
                textViews[i].setTextColor(mContext.getResources().getColor(R.color.color999999));
            }
        }

        // 移除当前fragment
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
        }
        // 切换页面
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_student_fragment, fragments[position]).commitAllowingStateLoss();
        // 保存当前点击值
        currentFragment = fragments[position];
    }


}
