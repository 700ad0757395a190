/*
 * Hosts two teacher tabs, academic report and answer record, in one container and switches between
 * them. The launcher passes which tab to open first plus a chapter title and an index, which
 * initView reads into the public fields; a non-empty chapter replaces the screen title. Both
 * fragments are built once per activity instance and reused, and showFrame restyles the two tab
 * labels and swaps the chosen fragment in.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherReportRecordMainBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.ui.fragment.teacher.TeacherAcademicReportFragment;
import com.pridarel.xdj.android.ui.fragment.teacher.TeacherAnswerRecordFragment;

public class TeacherReportRecordMainActivity extends BaseActivity<ActivityTeacherReportRecordMainBinding> {

    /**
     * Tab indices into fragments, so the array order must match them.
     */
    private final int ACADEMIC_REPORT = 0;
    private final int ANSWER_RECORD = 1;
    private final Fragment[] fragments = {
            TeacherAcademicReportFragment.newInstance(),
            TeacherAnswerRecordFragment.newInstance()
    };
    private int currentIndex;
    private Fragment currentFragment;
    /**
     * Stays -1 when the launcher extra is absent.
     */
    public int nAIIndex = -1;
    public String selectChapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_report_record_main;
    }

    @Override
    protected void initView() {
        // A missing extra opens the academic report tab.
        boolean isAcademicReport = getIntent().getBooleanExtra("academicReport", true);
        selectChapter = getIntent().getStringExtra("selectChapter");
        nAIIndex = getIntent().getIntExtra("nAIIndex", -1);
        if (!TextUtils.isEmpty(selectChapter)) {
            mViewBinding.layoutTitle.tvTitle.setText(selectChapter);
        }
        // On the first run no fragment is shown yet, so the requested tab is opened; if initView
        // runs again on this instance, the fragment already shown is refreshed instead.
        if (currentFragment == null) {
            showFrame(isAcademicReport ? ACADEMIC_REPORT : ANSWER_RECORD);
        } else {
            if (currentIndex == ACADEMIC_REPORT) {
                ((TeacherAcademicReportFragment) fragments[currentIndex]).refreshData();
            } else {
                ((TeacherAnswerRecordFragment) fragments[currentIndex]).refreshData();
            }
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvAcademicReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(ACADEMIC_REPORT);
            }
        });
        mViewBinding.tvAnswerRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showFrame(ANSWER_RECORD);
            }
        });
    }

    /**
     * Every value passed here is read back by initView under the same extra keys.
     */
    public static void launcher(Context context, boolean academicReport, String selectChapter, int nAIIndex) {
        context.startActivity(new Intent(context, TeacherReportRecordMainActivity.class)
                .putExtra("academicReport", academicReport).putExtra("selectChapter", selectChapter)
                .putExtra("nAIIndex", nAIIndex));
    }

    /**
     * Returns at once if that index's fragment is already shown, so tapping the active tab causes
     * no reload. Otherwise the active tab gets the filled style with white text and the other the
     * outlined style with blue text.
     */
    protected void showFrame(int index) {
        if (currentFragment == fragments[index]) {
            return;
        }
        currentIndex = index;
        if (index == ACADEMIC_REPORT) {
            mViewBinding.tvAcademicReport.setBackgroundResource(R.drawable.shape_12a7f8_top_bottom_left_32px);
            mViewBinding.tvAcademicReport.setTextColor(mContext.getResources().getColor(R.color.colorFFFFFF));
            mViewBinding.tvAnswerRecord.setBackgroundResource(R.drawable.shape_ffffff_line_12a7f8_right_32px);
            mViewBinding.tvAnswerRecord.setTextColor(mContext.getResources().getColor(R.color.color12A7F8));
        } else {
            mViewBinding.tvAcademicReport.setBackgroundResource(R.drawable.shape_ffffff_line_12a7f8_left_32px);
            mViewBinding.tvAcademicReport.setTextColor(mContext.getResources().getColor(R.color.color12A7F8));
            mViewBinding.tvAnswerRecord.setBackgroundResource(R.drawable.shape_12a7f8_top_bottom_right_32px);
            mViewBinding.tvAnswerRecord.setTextColor(mContext.getResources().getColor(R.color.colorFFFFFF));
        }
        // The old fragment is removed before the replace; currentIndex is updated before this step
        // and currentFragment after it.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_teacher_fragment,
                fragments[index]).commitAllowingStateLoss();
        currentFragment = fragments[index];
    }
}
