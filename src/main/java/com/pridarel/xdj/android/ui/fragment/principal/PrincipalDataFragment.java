/*
 * Builds a two-tab statistics screen, with one tab for online course data and one for exercise
 * data, inside the container fl_principal_data. Both child fragments are created once with this
 * fragment and reused each time they are shown. initView shows the first tab the first time it
 * runs; on later runs it asks the visible child to refresh. Each tab label calls showFrame, which
 * restyles both labels, swaps the child through the activity's support fragment manager, and
 * updates currentFragment and currentIndex.
 */
package com.pridarel.xdj.android.ui.fragment.principal;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentPrincipalDataBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;

public class PrincipalDataFragment extends BaseFragment<FragmentPrincipalDataBinding> {

    public static PrincipalDataFragment newInstance() {
        return new PrincipalDataFragment();
    }

    private Fragment currentFragment;
    /**
     * These index constants are also positions in the fragments array, so their values must match
     * the array order.
     */
    private final int ONLINE_COURSE_DATA = 0;
    private final int EXERCISES_DATA = 1;
    private int currentIndex = ONLINE_COURSE_DATA;

    //通过currentIndex还是索引，得到fragment，不需要多余判断
    private final Fragment[] fragments = {
            OnlineCourseDataFragment.newInstance(),
            ExercisesDataFragment.newInstance()
    };

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_principal_data;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.data_statistics);
        mViewBinding.layoutTitle.rlBack.setVisibility(View.INVISIBLE);
        // currentFragment is null only until showFrame has run once on this instance; after that
        // the child is already attached, so it refreshes its data instead of being added again.
        if (currentFragment == null) {
            showFrame(ONLINE_COURSE_DATA);
        } else {
            // The cast depends on the array order: index 0 holds OnlineCourseDataFragment and
            // index 1 holds ExercisesDataFragment.
            if (currentIndex == ONLINE_COURSE_DATA) {
                ((OnlineCourseDataFragment) fragments[currentIndex]).refreshData();
            } else {
                ((ExercisesDataFragment) fragments[currentIndex]).refreshData();
            }
        }
    }

    @Override
    protected void initListener() {
        //在线课程数据统计
        mViewBinding.tvOnlineCourseData.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(ONLINE_COURSE_DATA);
            }
        });
        //课后作业数据统计
        mViewBinding.tvExercisesData.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(EXERCISES_DATA);
            }
        });
    }

    protected void showFrame(int index) {
        // Tapping the tab that is already shown does nothing, so there is no restyling and no
        // fragment transaction.
        if (currentFragment == fragments[index]) {
            return;
        }
        // The selected label gets the filled background with white text, and the other label gets
        // the outlined background with 12A7F8 text.
        if (index == ONLINE_COURSE_DATA) {
            mViewBinding.tvOnlineCourseData.setBackgroundResource(R.drawable.shape_12a7f8_top_bottom_left_32px);
            mViewBinding.tvOnlineCourseData.setTextColor(mContext.getResources().getColor(R.color.colorFFFFFF));
            mViewBinding.tvExercisesData.setBackgroundResource(R.drawable.shape_ffffff_line_12a7f8_right_32px);
            mViewBinding.tvExercisesData.setTextColor(mContext.getResources().getColor(R.color.color12A7F8));
        } else {
            mViewBinding.tvOnlineCourseData.setBackgroundResource(R.drawable.shape_ffffff_line_12a7f8_left_32px);
            mViewBinding.tvOnlineCourseData.setTextColor(mContext.getResources().getColor(R.color.color12A7F8));
            mViewBinding.tvExercisesData.setBackgroundResource(R.drawable.shape_12a7f8_top_bottom_right_32px);
            mViewBinding.tvExercisesData.setTextColor(mContext.getResources().getColor(R.color.colorFFFFFF));
        }
        // The previous child is removed in its own transaction before the replace. The replace
        // uses commitAllowingStateLoss, so it does not throw if the activity state was already
        // saved.
        if (currentFragment != null) {
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().remove(currentFragment)
                    .commit();
        }
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().replace(R.id.fl_principal_data, fragments[index])
                .commitAllowingStateLoss();
        // Record the shown child only after the transactions are queued; the early return above
        // and initView both read these fields.
        currentFragment = fragments[index];
        currentIndex = index;
    }
}
