/*
 * Shows the academic report rows for one record index that it reads from the host activity. On
 * each initView the fragment copies nAIIndex from TeacherReportRecordMainActivity, sets up the
 * list adapter once, and asks the presenter for data under the key "app_aiteachinfo". The
 * presenter answers through appAiteachInfoSuccess, appAiteachInfoFail and appAiteachInfoEnd. Those
 * callbacks refill academicReportList in place and then notify the adapter. The loading dialog is
 * opened before each request and closed in the Fail or End callback.
 */
package com.pridarel.xdj.android.ui.fragment.teacher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherAcademicReportAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentTeacherAcademicReportBinding;
import com.pridarel.xdj.android.mvp.contract.TeacherAcademicReportContract;
import com.pridarel.xdj.android.mvp.model.AppAiteachInfoBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherAcademicReportPresenter;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherReportRecordMainActivity;
import com.pridarel.xdj.android.ui.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class TeacherAcademicReportFragment extends MvpFragment<FragmentTeacherAcademicReportBinding, TeacherAcademicReportContract.Presenter> implements TeacherAcademicReportContract.View {

    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter keeps seeing the same instance.
     */
    private List<AppAiteachInfoBean.TInfoBean> academicReportList = new ArrayList<>();
    private TeacherAcademicReportAdapter mAdapter;
    /**
     * -1 means no index is known yet; while it stays -1 no request is sent.
     */
    private int nAIIndex = -1;

    public static TeacherAcademicReportFragment newInstance() {
        return new TeacherAcademicReportFragment();
    }

    /**
     * Re-requests with the index captured at the last initView; does nothing while that index is
     * still -1.
     */
    public void refreshData() {
        appAiteachInfo();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_teacher_academic_report;
    }

    @Override
    protected void initView() {
        // The cast requires the host activity to be TeacherReportRecordMainActivity. The index is
        // re-read on every initView, so a changed host value is picked up.
        nAIIndex = ((TeacherReportRecordMainActivity) mActivity).nAIIndex;
        // Setup runs only once, so a repeated initView does not stack extra divider decorations or
        // replace the adapter.
        if (mAdapter == null) {
            mAdapter = new TeacherAcademicReportAdapter(R.layout.item_teacher_academic_report, academicReportList);
            mViewBinding.rvAcademicReport.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAcademicReport.setAdapter(mAdapter);
            CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divide_eeeeee_1px, 0);
            mViewBinding.rvAcademicReport.addItemDecoration(decoration);
            setRecyclerTopImageEmptyView(mViewBinding.rvAcademicReport, mAdapter, mContext.getString(R.string.no_data));
        }
        appAiteachInfo();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public TeacherAcademicReportContract.Presenter createPresenter() {
        return new TeacherAcademicReportPresenter();
    }

    private void appAiteachInfo() {
        // Returns before showing the dialog, so no loading dialog is left open when no request is
        // made.
        if (nAIIndex == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().appAiteachInfo(mContext, "app_aiteachinfo", nAIIndex);
    }

    @Override
    public void appAiteachInfoSuccess(AppAiteachInfoBean response) {
        // Old rows are dropped first so a new response replaces the list instead of appending to
        // it.
        if (academicReportList.size() > 0) {
            academicReportList.clear();
        }

        if (response == null) {
            return;
        }

        List<AppAiteachInfoBean.TInfoBean> tInfo = response.getTInfo();
        // A null or empty tInfo leaves the list empty, so the adapter shows the no-data empty
        // view.
        if (tInfo != null && tInfo.size() > 0) {
            academicReportList.addAll(tInfo);
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAiteachInfoFail() {
        closeLoadingDialog();
        // On failure the list is emptied so rows from an earlier successful load are not left on
        // screen.
        if (academicReportList.size() > 0) {
            academicReportList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAiteachInfoEnd() {
        closeLoadingDialog();
    }
}
