/*
 * Binds unit content items to rows showing a title and a type icon. The title is drawn in the
 * accent color only on the row whose adapter position matches the position last passed to
 * updateData.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;

import java.util.List;

public class StudentVideoDataAdapter extends BaseQuickAdapter<TeachingAssistanceDataBean.UnitContentBean, BaseViewHolder> {

    /**
     * This position is compared with each row's adapter position. It starts at 0, so the first row
     * is highlighted before updateData is ever called.
     */
    int currentPosition;

    public StudentVideoDataAdapter(@LayoutRes int layoutResId, @Nullable List<TeachingAssistanceDataBean.UnitContentBean> data) {
        super(layoutResId, data);
    }

    /**
     * This redraws every row, so the previous highlight is cleared and the new one is applied in
     * one pass.
     */
    public void updateData(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingAssistanceDataBean.UnitContentBean item) {
        // A type of 1 gets the voice icon, and any other type value gets the video icon.
        helper.setText(R.id.tv_coursen_name, item.getTitle())
                .setTextColorRes(R.id.tv_coursen_name, helper.getAdapterPosition() == currentPosition ? R.color.color12A7F8 : R.color.color333333)
                .setBackgroundResource(R.id.iv_data_type, item.getType() == 1 ? R.mipmap.icon_voice : R.mipmap.icon_video);
    }
}
