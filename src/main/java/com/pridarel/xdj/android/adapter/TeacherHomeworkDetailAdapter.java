/*
 * Binds homework detail rows with a name, a month-day and hour-minute split of the submission
 * time, and a source number.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppTeachExercisesInfoBean;

import java.util.List;

public class TeacherHomeworkDetailAdapter extends BaseQuickAdapter<AppTeachExercisesInfoBean.TInfoBean, BaseViewHolder> {

    public TeacherHomeworkDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AppTeachExercisesInfoBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppTeachExercisesInfoBean.TInfoBean item) {

        // Expects a "yyyy-MM-dd HH:mm:ss" timestamp
        String monthDay = "";
        String hourMinute = "";
        // Only a string of exactly 19 characters is sliced; any other string leaves both labels
        // empty. Characters 5–9 give MM-dd, and characters 11–15 give HH:mm.
        if (!TextUtils.isEmpty(item.getTime()) && item.getTime().length() == 19) {
            monthDay = item.getTime().substring(5, 10);
            hourMinute = item.getTime().substring(11, 16);
        }

        helper.setText(R.id.tv_name, item.getSName())
                .setText(R.id.tv_month_day, monthDay)
                .setText(R.id.tv_hour_minute, hourMinute)
                .setText(R.id.tv_source, String.valueOf(item.getNSource()));
    }
}
