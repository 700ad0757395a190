/*
 * Binds each course row by loading the item's picture into a HalfRoundedImageView.
 * icon_default_data serves as both placeholder and error image, so a missing or failed picture
 * still fills the slot. The picture is the only value bound from the item.
 */
package com.pridarel.xdj.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesResourcesTInfoBean;
import com.pridarel.xdj.android.ui.widget.HalfRoundedImageView;
import com.pridarel.xdj.android.util.BindingUtils;

import java.util.List;

/**
 * @Description:我的课堂
 */
public class MyCourseAdapter extends BaseQuickAdapter<ExercisesResourcesTInfoBean, BaseViewHolder> {
    public MyCourseAdapter(int layoutResId, List<ExercisesResourcesTInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesResourcesTInfoBean item) {
        HalfRoundedImageView hriv_pic = helper.getView(R.id.hriv_pic);
        BindingUtils.loadImage(getContext(), hriv_pic,item.getPic(),R.mipmap.icon_default_data,R.mipmap.icon_default_data);
    }
}
