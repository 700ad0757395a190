/*
 * Shows a list of area beans and highlights the one whose id matches a stored selected id with a
 * coloured label and a hook icon. The code matches the city list adapter; updateSelected stores
 * the new id and redraws every row.
 */
package com.pridarel.xdj.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.RegionBean;

import java.util.List;

/**
 * 区县列表的适配器
 */
public class CountyAdapter extends BaseQuickAdapter<RegionBean.CityBean.AreaBean, BaseViewHolder> {


    public CountyAdapter(int layoutResId, @Nullable List<RegionBean.CityBean.AreaBean> data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to 0, so before updateSelected is called, any area whose id is 0 is highlighted.
     */
    private int selectedId;
    public void updateSelected(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.CityBean.AreaBean item) {
        ImageView imageView = helper.getView(R.id.iv_region_hook);
        TextView textView = helper.getView(R.id.tv_region);
        textView.setText(item.getLabel());
        // Only the label colour and hook visibility change; the label text is always the bean's
        // label.
        textView.setTextColor(item.getId() == selectedId ? getContext().getResources().getColor(R.color.color10B992) : getContext().getResources().getColor(R.color.color333333));
        imageView.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }
}
