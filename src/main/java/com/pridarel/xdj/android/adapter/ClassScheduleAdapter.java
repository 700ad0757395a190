/*
 * Binds class time beans to schedule rows that show the date, chapter and a numbered lesson name.
 * It then shows at most one of three action labels (start class, not started, playback), chosen
 * from the bean's state and how far its start time is from the current clock.
 */
package com.pridarel.xdj.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppAIClassTimeBean;
import com.pridarel.xdj.android.util.DateUtils;

import java.util.List;

/**
 * Rows are rebuilt on every bind, so the label choice reflects the clock at bind time, not a live
 * countdown.
 */
public class ClassScheduleAdapter extends BaseQuickAdapter<AppAIClassTimeBean.TInfoBean, BaseViewHolder> {
    public ClassScheduleAdapter(int layoutResId, @Nullable List<AppAIClassTimeBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppAIClassTimeBean.TInfoBean item) {
        TextView tvStartClass = helper.getView(R.id.tv_start_class);
        TextView tvNotStarted = helper.getView(R.id.tv_not_started);
        TextView tvPlayback = helper.getView(R.id.tv_playback);

        // Adapter positions below 10 get a leading zero, for example 3 becomes "03", 9 becomes
        // "09" and 10 stays "10".
        String index = helper.getAdapterPosition()>9?helper.getAdapterPosition()+"":"0"+helper.getAdapterPosition();

        helper.setText(R.id.tv_date,item.getSDate())
                .setText(R.id.tv_chapter,item.getSChapter())
                .setText(R.id.tv_name,index+"."+item.getSName());

        // The start time is read from the same date string the row displays and compared with
        // System.currentTimeMillis.
        long date = DateUtils.getTimestamp(item.getSDate());
        //状态(0直播未讲、1直播已讲、2录播)
        if (item.getNStates() == 0) {
            // For state 0, more than 600000 ms (10 minutes) before start shows not started, within
            // 10 minutes shows start class, and after start hides all three labels.
            if (System.currentTimeMillis() < date) {
                if ((date - System.currentTimeMillis()) <= 10*60*1000) {
                    tvPlayback.setVisibility(View.GONE);
                    tvStartClass.setVisibility(View.VISIBLE);
                    tvNotStarted.setVisibility(View.GONE);
                } else {
                    tvPlayback.setVisibility(View.GONE);
                    tvStartClass.setVisibility(View.GONE);
                    tvNotStarted.setVisibility(View.VISIBLE);
                }
            } else {
                tvPlayback.setVisibility(View.GONE);
                tvStartClass.setVisibility(View.GONE);
                tvNotStarted.setVisibility(View.GONE);
            }
        } else if (item.getNStates() == 1) {
            // For state 1, the same 10-minute rule applies before start; after start, up to 24
            // hours shows start class, and after that playback.
            if (System.currentTimeMillis() < date) {
                if ((date - System.currentTimeMillis()) <= 10*60*1000) {
                    tvPlayback.setVisibility(View.GONE);
                    tvStartClass.setVisibility(View.VISIBLE);
                    tvNotStarted.setVisibility(View.GONE);
                } else {
                    tvPlayback.setVisibility(View.GONE);
                    tvStartClass.setVisibility(View.GONE);
                    tvNotStarted.setVisibility(View.VISIBLE);
                }
            } else {
                // 24*60*60*1000 is 86400000 ms, for example a start 2 hours ago still shows start
                // class, and one 25 hours ago shows playback.
                if ((System.currentTimeMillis() - date) <= 24*60*60*1000) {
                    tvPlayback.setVisibility(View.GONE);
                    tvStartClass.setVisibility(View.VISIBLE);
                    tvNotStarted.setVisibility(View.GONE);
                } else {
                    tvPlayback.setVisibility(View.VISIBLE);
                    tvStartClass.setVisibility(View.GONE);
                    tvNotStarted.setVisibility(View.GONE);
                }

            }
        } else if (item.getNStates() == 2) {
            // State 2 always shows playback; any other state value leaves the three labels as they
            // were.
            tvPlayback.setVisibility(View.VISIBLE);
            tvStartClass.setVisibility(View.GONE);
            tvNotStarted.setVisibility(View.GONE);
        }
    }
}
