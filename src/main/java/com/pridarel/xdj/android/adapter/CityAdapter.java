/*
 * Shows a list of city beans and highlights the one whose id matches a stored selected id with a
 * coloured label and a visible hook icon. Callers change the highlight through updateSelected,
 * which redraws every row.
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
 * 地市列表的适配器
 */
public class CityAdapter extends BaseQuickAdapter<RegionBean.CityBean, BaseViewHolder> {


    public CityAdapter(int layoutResId, @Nullable List<RegionBean.CityBean> data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to 0, so before updateSelected runs, any city whose id is 0 shows as selected.
     */
    private int selectedId;
    public void updateSelected(int selectedId) {
        this.selectedId = selectedId;
        // Redraws all rows, so the old selection is cleared and the new one marked in one pass.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.CityBean item) {
        ImageView imageView = helper.getView(R.id.iv_region_hook);
        TextView textView = helper.getView(R.id.tv_region);
        textView.setText(item.getLabel());
        // Matching is by id only, so if two cities share an id, both are highlighted.
        textView.setTextColor(item.getId() == selectedId ? getContext().getResources().getColor(R.color.color10B992) : getContext().getResources().getColor(R.color.color333333));
        imageView.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }
}
