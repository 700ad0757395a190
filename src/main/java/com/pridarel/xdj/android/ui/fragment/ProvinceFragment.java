/*
 * Lists every province in AlertDelivery's static regionBeanList, marks the one at
 * AlertDelivery.provinceIndex and reports taps by position to an optional
 * OnItemSelectClickListener. initView and updateData both copy the whole regionBeanList into
 * provinceList, which the adapter was built on. Each then passes the selected province's id to the
 * adapter and scrolls to it. initView also calls setNewData. updateData returns early while
 * mContext is null and creates the adapter if it is still missing.
 */
package com.pridarel.xdj.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ProvinceAdapter;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentProvinceBinding;
import com.pridarel.xdj.android.mvp.model.RegionBean;
import com.pridarel.xdj.android.ui.alert.AlertDelivery;

import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment extends BaseFragment<FragmentProvinceBinding> {

    private ProvinceAdapter provinceAdapter;
    /**
     * Backing list for the adapter; it is cleared and refilled in place with the entries of
     * regionBeanList.
     */
    private List<RegionBean> provinceList = new ArrayList<>();

    public static ProvinceFragment newInstance() {
        return new ProvinceFragment();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_province;
    }

    public void updateData() {
        // The LinearLayoutManager is built from mContext, so nothing happens before the fragment
        // has one.
        if (mContext == null) {
            return;
        }
        // Built here as well as in initView, so whichever runs first creates it and the other
        // skips this block.
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_region, provinceList);

            mViewBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvProvince.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // Ignores positions past the end of the current list.
                    if (position >= provinceList.size()) {
                        return;
                    }

                    if (onItemSelectClickListener != null) {
                        onItemSelectClickListener.onItemClick(position);
                    }
                }
            });
        }
        if (provinceList.size() > 0) {
            provinceList.clear();
        }
        // regionBeanList must not be null here, since ArrayList.addAll throws on a null
        // collection.
        provinceList.addAll(AlertDelivery.regionBeanList);
        if (provinceAdapter != null) {
            if (AlertDelivery.provinceIndex != -1) {
                // provinceIndex must be a valid position in regionBeanList when it is not -1. For
                // example, provinceIndex 3 passes the id of the fourth province, because selection
                // is keyed by id, not by position.
                RegionBean regionBean = provinceList.get(AlertDelivery.provinceIndex);
                provinceAdapter.updateSelected(regionBean.getId());
            } else {
                // No province is chosen, so -1 stands in for the id.
                provinceAdapter.updateSelected(AlertDelivery.provinceIndex);
            }

            if (AlertDelivery.provinceIndex != -1) {
                mViewBinding.rvProvince.scrollToPosition(AlertDelivery.provinceIndex);
            }
        }
    }

    @Override
    protected void initView() {
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_region, provinceList);

            mViewBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvProvince.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    if (position >= provinceList.size()) {
                        return;
                    }

                    if (onItemSelectClickListener != null) {
                        onItemSelectClickListener.onItemClick(position);
                    }
                }
            });
        }
        if (provinceList.size() > 0) {
            provinceList.clear();
        }
        provinceList.addAll(AlertDelivery.regionBeanList);
        if (provinceAdapter != null) {
            if (AlertDelivery.provinceIndex != -1) {
                RegionBean regionBean = provinceList.get(AlertDelivery.provinceIndex);
                provinceAdapter.updateSelected(regionBean.getId());
            } else {
                provinceAdapter.updateSelected(AlertDelivery.provinceIndex);
            }

            // Hands the refilled list to the adapter; updateData has no such call.
            provinceAdapter.setNewData(provinceList);

            if (AlertDelivery.provinceIndex != -1) {
                mViewBinding.rvProvince.scrollToPosition(AlertDelivery.provinceIndex);
            }
        }
    }

    private OnItemSelectClickListener onItemSelectClickListener;

    /**
     * Returns this so setup can be chained after newInstance.
     */
    public ProvinceFragment setOnItemSelectClickListener(OnItemSelectClickListener onItemSelectClickListener) {
        this.onItemSelectClickListener = onItemSelectClickListener;
        return this;
    }

    /**
     * Receives the tapped position within provinceList, whose order matches regionBeanList.
     */
    public interface OnItemSelectClickListener {
        void onItemClick(int position);
    }
}
