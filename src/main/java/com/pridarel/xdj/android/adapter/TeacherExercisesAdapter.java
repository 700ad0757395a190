/*
 * Binds exercise rows with a name, a teacher name, a completed count and a start–end date line.
 * The teacher name is shared by all rows and is supplied through refreshData, which redraws the
 * whole list.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;
import com.pridarel.xdj.android.util.DateUtils;

import java.util.List;

public class TeacherExercisesAdapter extends BaseQuickAdapter<TeacherExercisesInfoBean.TInfoBean, BaseViewHolder> {

    /**
     * This is set only through refreshData. While it is null or empty, the teacher name line is
     * gone on every row.
     */
    private String teacherName;

    public TeacherExercisesAdapter(@LayoutRes int layoutResId, @Nullable List<TeacherExercisesInfoBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Calls notifyDataSetChanged so every visible row picks up the new name.
     */
    public void refreshData(String teacherName) {
        this.teacherName = teacherName;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherExercisesInfoBean.TInfoBean item) {
        // The top divider is gone only on the first row. The date line is gone unless both the
        // start and end strings are non-empty. Both dates are formatted by
        // DateUtils.getYearMonthDayHour.
        helper.setGone(R.id.v_line, helper.getAdapterPosition() == 0 ? false : true)
                .setText(R.id.tv_name, item.getSName())
                .setText(R.id.tv_teacher_name, "授课老师:" + teacherName)
                .setGone(R.id.tv_teacher_name, TextUtils.isEmpty(teacherName))
                .setText(R.id.tv_completed_number, "已完成人数:" + item.getNNum())
                .setGone(R.id.tv_date, TextUtils.isEmpty(item.getSStart()) || TextUtils.isEmpty(item.getSEnd()))
                .setText(R.id.tv_date, "发布时间:" + DateUtils.getYearMonthDayHour(item.getSStart()) + "-截止时间:" + DateUtils.getYearMonthDayHour(item.getSEnd()));
    }
}
