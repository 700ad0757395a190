/*
 * Loads PK ranking totals for the index passed to launcher and shows them in two group lists. The
 * response is split by group number into two lists that back two adapters created once in
 * initView. The lists are cleared and refilled in place and the adapters notified, so each adapter
 * keeps pointing at the same list object. Each list is sorted by accuracy, highest first. An index
 * of -1 skips the request, and both lists stay empty.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ExcellenceTeamAdapter;
import com.pridarel.xdj.android.adapter.SurpassingTeamAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentPkRankingBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentPkRankingContract;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesTotalBean;
import com.pridarel.xdj.android.mvp.presenter.StudentPkRankingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 学生PK排行榜
 */
public class StudentPkRankingActivity extends MvpActivity<ActivityStudentPkRankingBinding, StudentPkRankingContract.Presenter>
        implements StudentPkRankingContract.View {

    /**
     * Backing lists handed to the adapters when they are created; they are refilled in place and
     * never reassigned, so notifyDataSetChanged picks up the new rows.
     */
    private List<AppAiExercisesTotalBean.TInfoBean> excellenceTeamList = new ArrayList<>();
    private List<AppAiExercisesTotalBean.TInfoBean> surpassingTeamList = new ArrayList<>();

    private ExcellenceTeamAdapter excellenceTeamAdapter;
    private SurpassingTeamAdapter surpassingTeamAdapter;

    /**
     * Holds -1 when the launcher extra is absent; it is both the request's index and the signal to
     * skip the request.
     */
    private int selectIndex;


    @Override
    protected void initView() {
        selectIndex = getIntent().getIntExtra("selectIndex",-1);
        //优胜团队
        if(null == excellenceTeamAdapter){
            excellenceTeamAdapter = new ExcellenceTeamAdapter(R.layout.item_excellence_team_pk_ranking,excellenceTeamList);
            mViewBinding.rvExcellenceTeam.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvExcellenceTeam.setAdapter(excellenceTeamAdapter);
            View topView = LayoutInflater.from(mContext).inflate(R.layout.header_excellence_team_pk_ranking,null);
            excellenceTeamAdapter.addHeaderView(topView);
            setRecyclerEmptyView(mViewBinding.rvExcellenceTeam,excellenceTeamAdapter,getString(R.string.no_data));
        }

        //优良团队
        if(null == surpassingTeamAdapter){
            surpassingTeamAdapter = new SurpassingTeamAdapter(R.layout.item_surpassing_team_pk_ranking,surpassingTeamList);
            mViewBinding.rvSurpassingTeam.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvSurpassingTeam.setAdapter(surpassingTeamAdapter);
            View topView = LayoutInflater.from(mContext).inflate(R.layout.header_surpassing_team_pk_ranking,null);
            surpassingTeamAdapter.addHeaderView(topView);
            setRecyclerEmptyView(mViewBinding.rvSurpassingTeam,surpassingTeamAdapter,getString(R.string.no_data));
        }

        appAiExercisesTotal();
    }

    @Override
    protected void initListener() {
        mViewBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    public static void launcher(Context context,int selectIndex) {
        context.startActivity(new Intent(context, StudentPkRankingActivity.class).putExtra("selectIndex",selectIndex));
    }

    @Override
    public StudentPkRankingContract.Presenter createPresenter() {
        return new StudentPkRankingPresenter();
    }

    /**
     * 加载排行榜数据
     */
    private void appAiExercisesTotal(){
        // Returns before the dialog is shown, so no request is sent and both lists stay empty.
        if(selectIndex == -1){
            return;
        }
        showLoadingDialog();
        // The result arrives in appAiExercisesTotalSuccess, and the dialog is closed by the Fail
        // or End callback.
        getPresenter().appAiExercisesTotal(mContext,"app_aiexercises_total",selectIndex);
    }

    @Override
    public void appAiExercisesTotalSuccess(AppAiExercisesTotalBean appAiExercisesTotalBean) {
        // A null response keeps the previously shown rows.
        if(null == appAiExercisesTotalBean){
            return;
        }
        //清空旧数据
        if(excellenceTeamList.size() > 0){
            excellenceTeamList.clear();
        }
        if(surpassingTeamList.size() > 0){
            surpassingTeamList.clear();
        }
        for (AppAiExercisesTotalBean.TInfoBean tInfoBean : appAiExercisesTotalBean.getTInfo()) {
            // Group 0 goes to the excellence list, and any other group value goes to the
            // surpassing list.
            if(tInfoBean.getNGroup() == 0){
                //优胜
                excellenceTeamList.add(tInfoBean);
            }else{
                //优良
                surpassingTeamList.add(tInfoBean);
            }
        }

        //按正确率从高到低排序
        if(excellenceTeamList.size() > 1){
            Collections.sort(excellenceTeamList, new Comparator<AppAiExercisesTotalBean.TInfoBean>() {
                @Override
                public int compare(AppAiExercisesTotalBean.TInfoBean o1, AppAiExercisesTotalBean.TInfoBean o2) {
                    // Accuracy is right divided by right plus wrong plus init, times 100. For
                    // example, 8 right, 2 wrong and 0 init gives 80; 3 right, 1 wrong and 1 init
                    // gives 60.
                    double o1_oneItemProgress = ((double)o1.getNRight() / (double)(o1.getNRight() + o1.getNWrong() + o1.getNInit()) * (double)100 );
                    double o2_oneItemProgress = ((double)o2.getNRight() / (double)(o2.getNRight() + o2.getNWrong() + o2.getNInit()) * (double)100 );

                    // The arguments are reversed to sort in descending order, so the 80 row comes
                    // before the 60 row; Collections.sort is stable, so equal accuracies keep
                    // their response order.
                    return Double.compare(o2_oneItemProgress, o1_oneItemProgress);
                }
            });
        }

        // Same ordering for the surpassing list; a list with zero or one item is left as it is.
        if(surpassingTeamList.size() > 1){
            Collections.sort(surpassingTeamList, new Comparator<AppAiExercisesTotalBean.TInfoBean>() {
                @Override
                public int compare(AppAiExercisesTotalBean.TInfoBean o1, AppAiExercisesTotalBean.TInfoBean o2) {
                    double o1_oneItemProgress = ((double)o1.getNRight() / (double)(o1.getNRight() + o1.getNWrong() + o1.getNInit()) * (double)100 );
                    double o2_oneItemProgress = ((double)o2.getNRight() / (double)(o2.getNRight() + o2.getNWrong() + o2.getNInit()) * (double)100 );

                    return Double.compare(o2_oneItemProgress, o1_oneItemProgress);
                }
            });
        }
        // Both adapters are notified after both sorts, so each list redraws once, in its final
        // order.
        if(null != excellenceTeamAdapter){
            excellenceTeamAdapter.notifyDataSetChanged();
        }
        if(null != surpassingTeamAdapter){
            surpassingTeamAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAiExercisesTotalFail() {
        closeLoadingDialog();
    }

    @Override
    public void appAiExercisesTotalEnd() {
        closeLoadingDialog();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_pk_ranking;
    }
}
