/*
 * Binds content entries as rows that show a title and a type icon, and colours the title of the
 * row at currentPosition differently from all the others. Callers move the highlight through
 * updateData, which stores the new index and redraws the list.
 */
package com.pridarel.xdj.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;

import java.util.List;

public class VoiceListAdapter extends BaseQuickAdapter<TeachingAssistanceDataBean.UnitContentBean, BaseViewHolder> {

    /**
     * Index of the highlighted row, compared with each holder's adapter position. It starts at 0,
     * so the first row is highlighted until updateData is called.
     */
    private int currentPosition;

    public VoiceListAdapter(int layoutResId, List<TeachingAssistanceDataBean.UnitContentBean> data) {
        super(layoutResId, data);
    }

    /**
     * Redraws every row, not just the old and new highlighted ones, so both colours are updated in
     * one call.
     */
    public void updateData(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeachingAssistanceDataBean.UnitContentBean item) {

        helper
                .setText(R.id.tv_coursen_name, item.getTitle())
                .setTextColorRes(R.id.tv_coursen_name, helper.getAdapterPosition() == currentPosition ? R.color.color12A7F8 : R.color.color333333)
                .setBackgroundResource(R.id.iv_data_type, item.getType() == 1 ? R.mipmap.icon_voice : R.mipmap.icon_video);


    }


}
