/*
 * Holds two child pages, the class schedule and all courses, behind a two-tab header and swaps the
 * chosen one into fl_course_fragment. Both child instances are created once per host in a field
 * array, so switching tabs reuses the same objects. The first initView shows the schedule, and
 * later initView calls only refresh whichever page is current. currentFragment and currentIndex
 * record what is shown and are updated by showFrame.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentStudentOnlineCourseBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

/**
 * 描述: 学生-在线课程
 */
public class StudentOnlineCourseFragment extends BaseFragment<FragmentStudentOnlineCourseBinding> {

    // 当前显示的界面
    private Fragment currentFragment;

    /**
     * These constants double as indexes into fragments, so the array order must stay schedule
     * first, then all courses.
     */
    private final int CLASS_SCHEDULE = 0;// 班级课表
    private final int ALL_COURSES = 1; // 所有课程
    // 界面数据源
    private final Fragment[] fragments = new Fragment[]{
            StudentClassScheduleFragment.newInstance(),
            StudentAllCoursesFragment.newInstance()
    };

    /**
     * Also picks the cast in initView, so it must match the type stored at that index.
     */
    private int currentIndex = CLASS_SCHEDULE; // 当前选中的tab

    public static StudentOnlineCourseFragment newInstance() {
        return new StudentOnlineCourseFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_student_online_course;
    }

    @Override
    protected void initView() {
        // currentFragment is null only before the first showFrame; after that, calling initView
        // again refreshes the current page instead of swapping it.
        if (null == currentFragment) {
            showFrame(CLASS_SCHEDULE);
        } else {
            if (currentIndex == CLASS_SCHEDULE) {
                ((StudentClassScheduleFragment) fragments[currentIndex]).refreshData();
            } else {
                ((StudentAllCoursesFragment) fragments[currentIndex]).refreshData();
            }
        }
    }

    @Override
    protected void initListener() {
        // 班级课表
        mViewBinding.llClassSchedule.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(CLASS_SCHEDULE);
            }
        });
        // 所有课程
        mViewBinding.llAllCourses.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(ALL_COURSES);
            }
        });
    }

    /**
     * 界面切换
     */
    protected void showFrame(int showPosition) {
        // Tapping the tab that is already showing returns here, with no restyle and no
        // transaction.
        if (currentFragment == fragments[showPosition]) return;
        currentIndex = showPosition;
        // The selected tab gets the darker color and a visible underline, and the other tab gets
        // the lighter color and an invisible underline.
        switch (showPosition) {
            case CLASS_SCHEDULE:
                // 班级课表字体颜色
                mViewBinding.tvClassSchedule.setTextColor(mContext.getResources().getColor(R.color.color333333));
                // 班级课表下划线
                mViewBinding.ivClassSchedule.setVisibility(View.VISIBLE);
                // 所有课程字体颜色
                mViewBinding.tvAllCourses.setTextColor(mContext.getResources().getColor(R.color.color666666));
                // 所有课程下划线
                mViewBinding.ivAllCourses.setVisibility(View.INVISIBLE);
                break;
            case ALL_COURSES:
                // 班级课表字体颜色
                mViewBinding.tvClassSchedule.setTextColor(mContext.getResources().getColor(R.color.color666666));
                // 班级课表下划线
                mViewBinding.ivClassSchedule.setVisibility(View.INVISIBLE);
                // 所有课程字体颜色
                mViewBinding.tvAllCourses.setTextColor(mContext.getResources().getColor(R.color.color333333));
                // 所有课程下划线
                mViewBinding.ivAllCourses.setVisibility(View.VISIBLE);
                break;
        }

        // The activity's fragment manager is used, so the host activity must be a
        // FragmentActivity. The old page is removed in its own transaction before the replace.
        if (currentFragment != null) {
            // 移除当前界面
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
        }
        // 添加需要显示界面
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_course_fragment, fragments[showPosition])
                .commitAllowingStateLoss();
        // Recorded after the transaction so that the next call's identity check sees the page now
        // showing.
        currentFragment = fragments[showPosition];
    }
}
