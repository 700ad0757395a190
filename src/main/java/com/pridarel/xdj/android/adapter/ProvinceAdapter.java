/*
 * Lists regions with at most one highlighted choice. The row whose id equals selectedId gets the
 * color10B992 text and a visible hook; every other row is reset to color333333 with the hook
 * hidden.
 */
package com.pridarel.xdj.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.RegionBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<RegionBean,BaseViewHolder> {
   /**
    * -1 means no selection, so no row is highlighted until updateSelected is called, unless an
    * item's id is itself -1.
    */
   private int selectedId=-1;
    public ProvinceAdapter(int layoutResId, List<RegionBean> data) {
        super(layoutResId, data);

    }

    /**
     * Re-binds every row, so the old highlight clears and the new one shows in the same pass.
     */
    public void updateSelected(int id) {
        this.selectedId=id;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        ImageView ivRegionHook = helper.getView(R.id.iv_region_hook);
        TextView tvRegion = helper.getView(R.id.tv_region);
        tvRegion.setText(item.getLabel());
        tvRegion.setTextColor(item.getId()==selectedId? getContext().getResources().getColor(R.color.color10B992): getContext().getResources().getColor(R.color.color333333));
        // INVISIBLE keeps the hook's space, so region labels stay aligned whether or not they are
        // selected.
        ivRegionHook.setVisibility(item.getId()==selectedId?View.VISIBLE:View.INVISIBLE);

    }
}
