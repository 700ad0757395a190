/*
 * Binds the student's exercise list. Each row shows the exercise name, a teacher name shared by
 * all rows, the publish and deadline dates, and one action button chosen from the exercise's
 * progress. The constructor leaves the teacher name null, so refreshData has to be called to set
 * it; it then re-binds every row through notifyDataSetChanged.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesInfobynUidBean;
import com.pridarel.xdj.android.util.DateUtils;

import java.util.List;

public class ExercisesAdapter extends BaseQuickAdapter<ExercisesInfobynUidBean.TInfoBean, BaseViewHolder> {

    /**
     * Shared by every row; while it is null or empty the teacher line is hidden, so before
     * refreshData runs no row shows the "授课老师:" text.
     */
    private String teacherName;

    public ExercisesAdapter(int layoutResId, List<ExercisesInfobynUidBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * setVisible hides the teacher line but keeps its space, while the date line uses setGone and
     * is removed entirely when either date is empty.
     */
    public void refreshData(String teacherName) {
        this.teacherName = teacherName;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesInfobynUidBean.TInfoBean item) {
        // finishType is 1 for not started, 2 for some answers saved and 3 for finished. A
        // non-empty time wins over saved answers, so an item that has both counts as finished.
        int finishType = 1;
        // 结束
        if (!TextUtils.isEmpty(item.getTime())) {
            finishType = 3;
        } else {
            // Reached only when time is empty; a null or empty list leaves finishType at 1, so the
            // start button shows.
            List<ExercisesInfobynUidBean.TInfoBean.TAlreadyBean> tAlreadyBeanList = item.getTAlready();
            // 继续作答
            if (tAlreadyBeanList != null && tAlreadyBeanList.size() > 0) {
                finishType = 2;
            }
        }
        // Exactly one of the start, continue and report buttons stays visible; the school report
        // shows only for finished exercises, and the teacher line is hidden while the name is
        // empty.
        helper.setText(R.id.tv_name, item.getSName())
                .setText(R.id.tv_teacher_name, "授课老师:" + teacherName)
                .setVisible(R.id.tv_teacher_name, !TextUtils.isEmpty(teacherName))
                .setText(R.id.tv_date, "发布时间:" + DateUtils.getYearMonthDay(item.getSStart()) + " - 截止时间:" + DateUtils.getYearMonthDay(item.getSEnd()))
                .setGone(R.id.tv_date, TextUtils.isEmpty(item.getSStart()) || TextUtils.isEmpty(item.getSEnd()))
                .setGone(R.id.tv_start_answer, finishType != 1)
                .setGone(R.id.tv_continue_answer, finishType != 2)
                .setGone(R.id.tv_analysis_report, finishType != 3)
                .setGone(R.id.tv_school_report, finishType != 3)
        ;
    }
}
