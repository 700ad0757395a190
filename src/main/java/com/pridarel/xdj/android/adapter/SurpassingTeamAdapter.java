/*
 * Binds team ranking rows. Each row shows an avatar, a rank, right/wrong/init counts, a nickname,
 * seconds and a percentage score. The rank comes from the row's layout position: positions 1 to 3
 * show a medal image, and later positions show a zero-padded number. The row whose uid equals the
 * student uid held by SpUtil is drawn in the accent color, and every other row is drawn in the
 * default dark color.
 */
package com.pridarel.xdj.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesTotalBean;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.List;

public class SurpassingTeamAdapter extends BaseQuickAdapter<AppAiExercisesTotalBean.TInfoBean, BaseViewHolder> {

    public SurpassingTeamAdapter(@LayoutRes int layoutResId, @Nullable List<AppAiExercisesTotalBean.TInfoBean> data) {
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

        BindingUtils.loadImage(getContext(), iv_avatar, item.getPhoto(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);

        // The top three ranks show a medal image instead of the number
        if (helper.getLayoutPosition() <= 3) {
            // The image and the number swap visibility in both branches, so a recycled view never
            // shows both. Layout position 1 maps to the first-place medal, 2 to second and 3 to
            // third.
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
            // Positions below 10 get a leading zero: position 7 shows "07", and position 12 shows
            // "12".
            tv_sort.setText(helper.getLayoutPosition() <= 9 ? "0" + helper.getLayoutPosition() : String.valueOf(helper.getLayoutPosition()));
        }

        // The counts read right / wrong / init, e.g. "8 / 1 / 1".
        tv_right_error_init.setText(item.getNRight() + " / " + item.getNWrong() + " / " + item.getNInit());
        tv_nickname.setText(item.getSName());
        tv_seconds.setText(item.getNSecond() + "s");

        // The counts are held as doubles so the ratio below uses floating-point division rather
        // than integer division.
        double nRight = item.getNRight();
        double nTotal = item.getNRight() + item.getNWrong() + item.getNInit();

        // The score is the right count's share of all three counts, times 100, truncated by the
        // int cast. For example, 8 right, 1 wrong and 1 init gives 8/10*100 = 80, shown as 80分. If
        // all three counts are 0, 0.0/0.0 is NaN, and the int cast turns that into 0.
        tv_score.setText((int) (nRight / nTotal * 100) + "分");

        // Both branches set all five text colors, because a recycled row would otherwise keep the
        // previous row's highlight.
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
