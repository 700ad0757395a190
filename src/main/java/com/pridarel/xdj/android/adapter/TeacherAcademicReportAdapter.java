/*
 * Binds per-student report rows with an avatar, a name, a correct ratio, start and exit times, and
 * the time spent between them. A missing time is shown as "---", and a student with no start time
 * shows a 0.00% ratio.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppAiteachInfoBean;
import com.pridarel.xdj.android.util.BigDecimalUtil;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherAcademicReportAdapter extends BaseQuickAdapter<AppAiteachInfoBean.TInfoBean, BaseViewHolder> {

    public TeacherAcademicReportAdapter(@LayoutRes int layoutResId, @Nullable List<AppAiteachInfoBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppAiteachInfoBean.TInfoBean item) {
        CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        BindingUtils.loadImage(getContext(), civ_avatar, item.getPhoto(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);

        // The ratio is right over total times 100. It is passed through
        // BigDecimalUtil.keepTwoDecimals and suffixed with "%".
        double correctRatio = item.getNRight() / item.getNTotal() * 100.0;
        String correctRatioStr = BigDecimalUtil.keepTwoDecimals(correctRatio) + "%";

        // A time that DateUtils.getHourMinute formats as empty is shown as "---". The same applies
        // to the exit time on the next line.
        String startTime = TextUtils.isEmpty(DateUtils.getHourMinute(item.getNStartTime())) ? "---" : DateUtils.getHourMinute(item.getNStartTime());
        String outTime = TextUtils.isEmpty(DateUtils.getHourMinute(item.getNOutTime())) ? "---" : DateUtils.getHourMinute(item.getNOutTime());

        String timeCount = "---";
        // The duration is computed only when both timestamps are positive. Otherwise the label
        // keeps "---".
        if (item.getNStartTime() > 0 && item.getNOutTime() > 0) {
            timeCount = DateUtils.getDurationDHMS(item.getNOutTime() - item.getNStartTime());
        }

        // A start time of 0 or less forces "0.00%", whatever the computed ratio is.
        helper.setText(R.id.tv_nickname, item.getSName())
                .setText(R.id.tv_correct_ratio, item.getNStartTime() <= 0 ? "0.00%" : correctRatioStr)
                .setText(R.id.tv_start_time, startTime)
                .setText(R.id.tv_out_time, outTime)
                .setText(R.id.tv_time_count, timeCount);
    }
}
