/*
 * Binds each live score entry to an avatar and a score label. The current student's label is drawn
 * inverted, as white text on the accent-colored shape. Every other entry is drawn as
 * accent-colored text on the white shape.
 */
package com.pridarel.xdj.android.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.LiveScoreBean;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.SpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SurpassingTeamPlayerAdapter extends BaseQuickAdapter<LiveScoreBean, BaseViewHolder> {

    public SurpassingTeamPlayerAdapter(@LayoutRes int layoutResId, @Nullable List<LiveScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveScoreBean item) {
        CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        TextView tv_score = helper.getView(R.id.tv_score);

        BindingUtils.loadImage(getContext(), civ_avatar, item.getPhoto(), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);

        // The entry's uid is matched against the student uid from SpUtil. Each branch sets both
        // the text color and the background, so a recycled row never mixes the two styles.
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
