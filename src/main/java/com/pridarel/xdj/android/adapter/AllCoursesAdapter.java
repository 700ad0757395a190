/*
 * Binds each course bean to a list row that shows the course name and a summary line with its
 * start and end times and its lecture count.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.util.DateUtils;

import java.util.List;

public class AllCoursesAdapter extends BaseQuickAdapter<AppAIClassAllBean.TInfoBean, BaseViewHolder> {
    public AllCoursesAdapter(int layoutResId, @Nullable List<AppAIClassAllBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppAIClassAllBean.TInfoBean item) {
        // Both ends go through DateUtils.getMonthDayHour, so the row shows whatever short date
        // form that helper yields.
        String sdate = DateUtils.getMonthDayHour(item.getSStart());
        String edate = DateUtils.getMonthDayHour(item.getSEnd());

        // Gives "start-end,共N讲", where N is the bean's count, for example "start-end,共12讲" when
        // getNCount returns 12.
        String unitCount = sdate+"-"+edate+",共"+item.getNCount()+"讲";
        helper.setText(R.id.tv_course_name,item.getSName())
                .setText(R.id.tv_course_date_count,unitCount);
    }
}
