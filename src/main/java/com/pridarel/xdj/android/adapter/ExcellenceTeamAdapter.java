/*
 * Binds each row of the excellence-team ranking list from a TInfoBean: avatar, rank badge, answer
 * counts, nickname, seconds and a percentage score. The rank comes from the row's layout position,
 * not from the bean, so the order of rows in the list is the ranking. The row whose uid equals
 * SpUtil.getStudentUid() is tinted with the highlight colour, and every other row is reset to the
 * default colour. The reset matters because recycled views keep the last colour set on them.
 */
package com.pridarel.xdj.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesTotalBean;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.List;

/**
 * @Description:卓越团队
 */
public class ExcellenceTeamAdapter extends BaseQuickAdapter<AppAiExercisesTotalBean.TInfoBean, BaseViewHolder> {
    public ExcellenceTeamAdapter(int layoutResId, List<AppAiExercisesTotalBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppAiExercisesTotalBean.TInfoBean item) {
        TextView tv_sort = helper.getView(R.id.tv_sort);
        ImageView iv_sort = helper.getView(R.id.iv_sort);
        TextView tv_right_error_init = helper.getView(R.id.tv_right_error_init);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        TextView tv_seconds = helper.getView(R.id.tv_seconds);
        TextView tv_score = helper.getView(R.id.tv_score);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // Both the placeholder and the error image are the default avatar, so a missing or failed
        // photo still shows an avatar.
        BindingUtils.loadImage(getContext(), iv_avatar, item.getPhoto(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);

        //设置排名
        if (helper.getLayoutPosition() <= 3) {
            iv_sort.setVisibility(View.VISIBLE);
            tv_sort.setVisibility(View.INVISIBLE);
            switch (helper.getLayoutPosition()) {
                case 1:
                    iv_sort.setImageResource(R.mipmap.rank_first);
                    break;
                case 2:
                    iv_sort.setImageResource(R.mipmap.rank_second);
                    break;
                case 3:
                    iv_sort.setImageResource(R.mipmap.rank_third);
                    break;
            }
        } else {
            iv_sort.setVisibility(View.INVISIBLE);
            tv_sort.setVisibility(View.VISIBLE);
            // Positions above 9 print as they are and lower ones get a leading zero: position 4
            // shows "04", position 9 shows "09", position 10 shows "10".
            tv_sort.setText(helper.getLayoutPosition() > 9 ? String.valueOf(helper.getLayoutPosition()) : ("0" +  helper.getLayoutPosition()));
        }

        //设置答对，答错，未答
        tv_right_error_init.setText(item.getNRight() + " / " + item.getNWrong() + " / " + item.getNInit());
        tv_nickname.setText(item.getSName());
        // Seconds carry an "s" suffix, so 45 is shown as "45s".
        tv_seconds.setText(item.getNSecond() + "s");
        // Score is right answers over all questions, times 100, truncated by the int cast. For
        // example, 7 right, 2 wrong and 1 unanswered gives 7/10*100 = 70分, and 2 right out of 3
        // gives 66.67, shown as 66分. When all three counts are zero, 0.0/0 is NaN and the cast
        // yields 0.
        tv_score.setText((int) (item.getNRight() * 1.0d / (item.getNRight() + item.getNWrong() + item.getNInit()) * 100) + "分");

        // Both branches set all five text colours, so a recycled row never keeps the highlight of
        // a previous binding.
        if (item.getNUid() == SpUtil.getStudentUid()) {
            tv_sort.setTextColor(getContext().getResources().getColor(R.color.color12A7F8));
            tv_right_error_init.setTextColor(getContext().getResources().getColor(R.color.color12A7F8));
            tv_nickname.setTextColor(getContext().getResources().getColor(R.color.color12A7F8));
            tv_seconds.setTextColor(getContext().getResources().getColor(R.color.color12A7F8));
            tv_score.setTextColor(getContext().getResources().getColor(R.color.color12A7F8));
        } else {
            tv_sort.setTextColor(getContext().getResources().getColor(R.color.color333333));
            tv_right_error_init.setTextColor(getContext().getResources().getColor(R.color.color333333));
            tv_nickname.setTextColor(getContext().getResources().getColor(R.color.color333333));
            tv_seconds.setTextColor(getContext().getResources().getColor(R.color.color333333));
            tv_score.setTextColor(getContext().getResources().getColor(R.color.color333333));
        }
    }
}
