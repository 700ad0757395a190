/*
 * Binds each content entry of a unit to a row that shows its title and a type icon. The icon is
 * the voice icon when the type is 1 and the video icon for every other type. The unit adapter
 * creates this adapter for the nested list inside each unit row.
 */
package com.pridarel.xdj.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;

import java.util.List;

public class TeachingAssistanceDataChildAdapter extends BaseQuickAdapter<TeachingAssistanceDataBean.UnitContentBean, BaseViewHolder> {


    public TeachingAssistanceDataChildAdapter(int layoutResId, List<TeachingAssistanceDataBean.UnitContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeachingAssistanceDataBean.UnitContentBean item) {

        helper
                .setText(R.id.tv_coursen_name, item.getTitle())
                .setBackgroundResource(R.id.iv_data_type, item.getType() == 1 ? R.mipmap.icon_voice : R.mipmap.icon_video);


    }


}
