/*
 * Lists the exercises under one teaching-plan entry for a teacher, using the name, nTop and
 * sExTopId passed in the intent. The name becomes the screen title, and nTop is the key for the
 * exercise-info request sent when the view is built. A successful response replaces infoList,
 * which backs the adapter, and the list is refreshed. Each row's two buttons open either an
 * analysis report or a school report for that exercise, but only when the row has a non-empty
 * time.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherHomeworkDetailAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherHomeworkDetailBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.interfaces.OnSingleItemChildClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherHomeworkDetailContract;
import com.pridarel.xdj.android.mvp.model.AppTeachExercisesInfoBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherHomeworkDetailPresenter;
import com.pridarel.xdj.android.ui.activity.AnalysisReportActivity;
import com.pridarel.xdj.android.ui.activity.SchoolReportActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业详情
 *
 * 老师端
 */
public class TeacherHomeworkDetailActivity extends MvpActivity<ActivityTeacherHomeworkDetailBinding, TeacherHomeworkDetailContract.Presenter>
        implements TeacherHomeworkDetailContract.View {
    private TeacherHomeworkDetailAdapter mAdapter;
    /**
     * Backing list passed to the adapter, changed in place and followed by notifyDataSetChanged.
     */
    private List<AppTeachExercisesInfoBean.TInfoBean> infoList = new ArrayList<>();
    private String sName;//教案名称
    /**
     * -1 means the extra was absent, and appTeachExercisesInfo then sends nothing.
     */
    private int nTop = -1;//TopID
    private String sExTopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_homework_detail;
    }

    @Override
    protected void initView() {
        sName = getIntent().getStringExtra("sName");
        nTop = getIntent().getIntExtra("nTop",-1);
        sExTopId = getIntent().getStringExtra("sExTopId");

        mViewBinding.layoutTitle.tvTitle.setText(sName);

        // Adapter, empty view and click handler are set up only once.
        if (mAdapter == null) {
            mAdapter = new TeacherHomeworkDetailAdapter(R.layout.item_teacher_homework_detail,infoList);
            mViewBinding.rvHomeworkDetail.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvHomeworkDetail.setAdapter(mAdapter);
            // Shows the no-data text whenever infoList is empty, including after an empty
            // response.
            setRecyclerEmptyView(mViewBinding.rvHomeworkDetail, mAdapter, getString(R.string.no_data));

            mAdapter.addChildClickViewIds(R.id.tv_analysis_report,R.id.tv_school_report);
            mAdapter.setOnItemChildClickListener(new OnSingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                    // Guards against a position beyond the current list after a refresh.
                    if (infoList.size() <= position) {
                        return;
                    }
                    AppTeachExercisesInfoBean.TInfoBean bean = infoList.get(position);
                    switch (view.getId()) {
                        case R.id.tv_analysis_report:
                            //完成分析报告
                            String time1 = bean.getTime();
                            // Rows without a time do nothing when tapped.
                            if(!TextUtils.isEmpty(time1)){
                                AnalysisReportActivity.launcher(mContext,bean.getNIndex());
                            }
                            break;
                        case R.id.tv_school_report:
                            //完成校本报告
                            String time = bean.getTime();
                            if(!TextUtils.isEmpty(time)){
                                int eId = bean.getNIndex();
                                // This local shadows the field; it holds the row's own name, while
                                // title below takes the screen's name from the field.
                                String sName = bean.getSName();//校本名
                                String title = TeacherHomeworkDetailActivity.this.sName;
                                int nWrong = bean.getNWrong();
                                int nRight = bean.getNRight();
                                // Total questions are wrong plus right; for example, 3 wrong and 7
                                // right give a total of 10 with 7 correct.
                                int total = nWrong + nRight;
                                int nSource = bean.getNSource();
                                int nRightTotal = bean.getNRight();
                                SchoolReportActivity.launcher(mContext,eId,sName,title,total,nRightTotal ,nSource,"t");
                            }
                            break;
                        default:
                    }
                }
            });
        }

        appTeachExercisesInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    /**
     * 启动该页面
     *
     * @param context 上下文
     */
    public static void launcher(Context context,String sName,int nTop,String sExTopId) {
        context.startActivity(new Intent(context, TeacherHomeworkDetailActivity.class)
                .putExtra("sName", sName)
                .putExtra("nTop", nTop)
                .putExtra("sExTopId", sExTopId)
        );
    }

    @Override
    public TeacherHomeworkDetailContract.Presenter createPresenter() {
        return new TeacherHomeworkDetailPresenter();
    }

    //请求appTeachExercisesInfo
    private void appTeachExercisesInfo() {
        // Without a valid nTop, no loading dialog is shown and no request is made.
        if(nTop == -1){
            return;
        }
        showLoadingDialog();
        getPresenter().appTeachExercisesInfo(mContext, "app_Teach_exercises_info",nTop);
    }

    //接口请求成功
    @Override
    public void appTeachExercisesInfoSuccess(AppTeachExercisesInfoBean result) {
        // A null result keeps the currently shown rows.
        if(result == null){
            return;
        }
        // Cleared before refilling, so an empty or missing list in the response leaves the screen
        // empty.
        if(infoList.size() > 0){
            infoList.clear();
        }
        List<AppTeachExercisesInfoBean.TInfoBean> tInfoBeans = result.getTInfo();
        if (tInfoBeans != null && tInfoBeans.size() > 0) {
            infoList.addAll(tInfoBeans);
        }
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appTeachExercisesInfoFail() {
        // The Fail and End callbacks are what close the dialog opened in appTeachExercisesInfo.
        closeLoadingDialog();
    }

    @Override
    public void appTeachExercisesInfoEnd() {
        closeLoadingDialog();
    }
}
