/*
 * Binds online course rows with a course name and one line that combines the start–end dates with
 * the lecture count.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.util.DateUtils;

import java.util.List;

public class TeacherOnlineCourseAdapter extends BaseQuickAdapter<AppAIClassAllBean.TInfoBean, BaseViewHolder> {

    public TeacherOnlineCourseAdapter(@LayoutRes int layoutResId, @Nullable List<AppAIClassAllBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppAIClassAllBean.TInfoBean item) {

        // The line is built as start-end, then a comma, then 共N讲 (N lectures in total). For
        // example, a count of 12 ends in 共12讲.
        String dateCount = DateUtils.getYearMonthDayHour(item.getSStart()) + "-" + DateUtils.getYearMonthDayHour(item.getSEnd()) + "," + "共" + item.getNCount() + "讲";

        helper.setText(R.id.tv_course_name, item.getSName())
                .setText(R.id.tv_course_date_count, dateCount);
    }
}
