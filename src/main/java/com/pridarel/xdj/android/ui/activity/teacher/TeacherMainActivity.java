/*
 * Hosts the teacher's four-tab home screen, where each entry in a bottom bar of icon-plus-label
 * items calls showFrame with a tab index when clicked. The index picks the fragment, the icon pair
 * and the label from parallel arrays, so all of these must stay in the same order as the
 * constants. showFrame swaps the fragment shown in the container, recolors every tab and records
 * the shown fragment in currentFragment for the next call. On start, the first tab is shown, and a
 * privacy-agreement dialog appears if SpUtil reports that the agreement has not been read.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherMainBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.ui.alert.AlertPrivacyAgreement;
import com.pridarel.xdj.android.ui.fragment.teacher.TeacherExercisesFragment;
import com.pridarel.xdj.android.ui.fragment.teacher.TeacherMineFragment;
import com.pridarel.xdj.android.ui.fragment.teacher.TeacherOnlineCourseFragment;
import com.pridarel.xdj.android.ui.fragment.teacher.TeacherTeachingDataFragment;
import com.pridarel.xdj.android.util.SpUtil;

/**
 * @Description:教师主页面
 */
public class TeacherMainActivity extends BaseActivity<ActivityTeacherMainBinding> {
    /**
     * Tab indices 0 to 3, used as positions in fragments, imageViews, textViews and both icon
     * arrays.
     */
    private final int ONLINE_COURSE = 0;
    private final int EXERCISES = 1;
    private final int TEACHING_RESOURCES = 2;
    private final int MINE = 3;
    /**
     * Holds one fragment instance per tab, built once with the activity and reused. showFrame's
     * identity check against currentFragment depends on the same object being selected again.
     */
    private final Fragment[] fragments = {
            TeacherOnlineCourseFragment.newInstance(),
            TeacherExercisesFragment.newInstance(),
            TeacherTeachingDataFragment.newInstance(),
            TeacherMineFragment.newInstance()
    };
    private ImageView[] imageViews;
    private TextView[] textViews;
    private final int[] fragmentSelectedIcon = {R.mipmap.online_course_selected, R.mipmap.exercises_selected, R.mipmap.teaching_resources_selected, R.mipmap.mine_selected};
    private final int[] fragmentUnSelectedIcon = {R.mipmap.online_course_unselected, R.mipmap.exercises_unselected, R.mipmap.teaching_resources_unselected, R.mipmap.mine_unselected};
    /**
     * The fragment now in the container, which stays null until the first showFrame call.
     */
    private Fragment currentFragment;

    @Override
    protected void initView() {
        // These arrays must be filled before showFrame runs, because it indexes them for every
        // tab.
        imageViews = new ImageView[]{mViewBinding.ivOnlineCourse, mViewBinding.ivExercises, mViewBinding.ivTeachingResources, mViewBinding.ivMine};
        textViews = new TextView[]{mViewBinding.tvOnlineCourse, mViewBinding.tvExercises, mViewBinding.tvTeachingResources, mViewBinding.tvMine};
        showFrame(ONLINE_COURSE);
        if (!SpUtil.getAgreementRead()) {
            new AlertPrivacyAgreement().show(getSupportFragmentManager(), "agreement");
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.llOnlineCourse.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(ONLINE_COURSE);
            }
        });
        mViewBinding.llExercises.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(EXERCISES);
            }
        });
        mViewBinding.llTeachingResources.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(TEACHING_RESOURCES);
            }
        });
        mViewBinding.llMine.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(MINE);
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TeacherMainActivity.class));
    }

    protected void showFrame(int index) {
        // Tapping the tab that is already shown does nothing, so no transaction or restyling
        // happens.
        if (currentFragment == fragments[index]) {
            return;
        }
        // Example: index 3 (MINE) gets the white status bar, and indices 0 to 2 get the black one.
        if (index != MINE) {
            setBlackStatusBar();
        } else {
            setWhiteStatusBar();
        }
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                imageViews[i].setBackgroundResource(fragmentSelectedIcon[i]);
                textViews[i].setTextColor(mContext.getResources().getColor(R.color.color12A7F8));
            } else {
                imageViews[i].setBackgroundResource(fragmentUnSelectedIcon[i]);
                textViews[i].setTextColor(mContext.getResources().getColor(R.color.color999999));
            }
        }
        // The old fragment is removed in its own transaction before the replace. This step is
        // skipped on the first call, when nothing is shown yet.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_teacher_fragment, fragments[index]).commitAllowingStateLoss();
        currentFragment = fragments[index];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_main;
    }
}
