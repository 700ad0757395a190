/*
 * Binds the live score list: each row loads a player's avatar and shows their score. The row whose
 * uid equals SpUtil.getStudentUid() swaps to the colorFFFFFF text on the 12a7f8 shape, and every
 * other row gets the color12A7F8 text on the ffffff shape.
 */
package com.pridarel.xdj.android.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.LiveScoreBean;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.SpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @Description:卓越团队实时榜单
 */
public class ExcellenceTeamPlayerAdapter extends BaseQuickAdapter<LiveScoreBean, BaseViewHolder> {
    public ExcellenceTeamPlayerAdapter(int layoutResId, List<LiveScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveScoreBean item) {
        CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        TextView tv_score = helper.getView(R.id.tv_score);
        // The default avatar serves as both placeholder and error image, so a row without a photo
        // still shows an avatar.
        BindingUtils.loadImage(getContext(), civ_avatar, item.getPhoto(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
        // Each branch sets colour and background together, so a recycled row loses the
        // current-student styling when it is rebound to another player.
        if (item.getnUid() == SpUtil.getStudentUid()) {
            tv_score.setTextColor(getContext().getResources().getColor(R.color.colorFFFFFF));
            tv_score.setBackgroundResource(R.drawable.shape_12a7f8_5px_left_top);
        } else {
            tv_score.setTextColor(getContext().getResources().getColor(R.color.color12A7F8));
            tv_score.setBackgroundResource(R.drawable.shape_ffffff_5px_left_top);
        }


        tv_score.setText(String.valueOf(item.getScore()));
    }
}
