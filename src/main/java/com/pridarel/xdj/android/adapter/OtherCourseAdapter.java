/*
 * Binds each row of the more-courses list by loading the item's picture into a
 * HalfRoundedImageView. icon_default_data serves as both placeholder and error image. A null item
 * is skipped before any view is touched.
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
 * @Description:更多课堂
 */
public class OtherCourseAdapter extends BaseQuickAdapter<ExercisesResourcesTInfoBean, BaseViewHolder> {
    public OtherCourseAdapter(int layoutResId, List<ExercisesResourcesTInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesResourcesTInfoBean item) {
        // A null entry in the data list returns early, leaving the row with whatever picture it
        // showed before.
        if (item == null) return;
        HalfRoundedImageView hriv_pic = helper.getView(R.id.hriv_pic);
        BindingUtils.loadImage(getContext(), hriv_pic,item.getPic(),R.mipmap.icon_default_data,R.mipmap.icon_default_data);
    }
}
