/*
 * Lists the counties under the city chosen in AlertDelivery's static state and reports taps by
 * position to an optional OnItemSelectClickListener. initView and updateData both clear
 * areaBeanList and refill it from the children of
 * regionBeanList[provinceIndex].children[cityIndex]. Both indices must therefore be set, and
 * valid, before any county appears. The selected county's id goes to the adapter and the list
 * scrolls to it. initView also calls setNewData, while updateData returns early without a context
 * and builds the adapter if it is still missing.
 */
package com.pridarel.xdj.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.CountyAdapter;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentCountyBinding;
import com.pridarel.xdj.android.mvp.model.RegionBean;
import com.pridarel.xdj.android.ui.alert.AlertDelivery;

import java.util.ArrayList;
import java.util.List;

public class CountyFragment extends BaseFragment<FragmentCountyBinding> {

    public static CountyFragment newInstance() {
        return new CountyFragment();
    }

    private CountyAdapter countyAdapter;
    /**
     * Backing list for the adapter; it is cleared and refilled in place.
     */
    private List<RegionBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();


    public void updateData() {
        // The LinearLayoutManager is built from mContext, so nothing is done before the fragment
        // has one.
        if (mContext == null) {
            return;
        }

        if (countyAdapter == null) {
            countyAdapter = new CountyAdapter(R.layout.item_region, areaBeanList);
            mViewBinding.rvCounty.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCounty.setAdapter(countyAdapter);
            countyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Ignores positions past the end of the current list.
                    if (position >= areaBeanList.size()) {
                        return;
                    }

                    if (onItemSelectClickListener != null) {
                        onItemSelectClickListener.onItemClick(position);
                    }
                }
            });
        }

        // Cleared first so a new city does not append to the previous counties.
        if (areaBeanList.size() > 0) {
            areaBeanList.clear();
        }

        // Walks from province to city; if either index is -1 or a level has no children, the list
        // stays empty.
        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> children = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (children != null && children.size() > 0) {
                if (AlertDelivery.cityIndex != -1) {
                    // cityIndex must lie within the province's city list, or get throws.
                    List<RegionBean.CityBean.AreaBean> areas = children.get(AlertDelivery.cityIndex).getChildren();
                    if (areas != null && areas.size() > 0) {
                        areaBeanList.addAll(areas);
                    }
                }
            }
        }

        if (countyAdapter != null) {
            // The size check only tests that the list is not empty, so countyIndex must still be
            // below its size. For example, countyIndex 1 with three counties passes the id of the
            // second.
            if (AlertDelivery.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(AlertDelivery.countyIndex);
                countyAdapter.updateSelected(areaBean.getId());
            } else {
                // Reached when no county is chosen or the list is empty; countyIndex itself is
                // then passed rather than an id, and it is -1 in the first case.
                countyAdapter.updateSelected(AlertDelivery.countyIndex);
            }

            if (AlertDelivery.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                // Scrolls only when a county is chosen and the list has rows.
                mViewBinding.rvCounty.scrollToPosition(AlertDelivery.countyIndex);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_county;
    }

    @Override
    protected void initView() {
        if (countyAdapter == null) {
            countyAdapter = new CountyAdapter(R.layout.item_region, areaBeanList);
            mViewBinding.rvCounty.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCounty.setAdapter(countyAdapter);
            countyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    if (position >= areaBeanList.size()) {
                        return;
                    }

                    if (onItemSelectClickListener != null) {
                        onItemSelectClickListener.onItemClick(position);
                    }
                }
            });
        }

        if (areaBeanList.size() > 0) {
            areaBeanList.clear();
        }

        // Same province-then-city walk as in updateData; a -1 index at either level leaves the
        // list empty.
        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> children = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (children != null && children.size() > 0) {
                if (AlertDelivery.cityIndex != -1) {
                    List<RegionBean.CityBean.AreaBean> areas = children.get(AlertDelivery.cityIndex).getChildren();
                    if (areas != null && areas.size() > 0) {
                        areaBeanList.addAll(areas);
                    }
                }
            }
        }

        if (countyAdapter != null) {

            if (AlertDelivery.countyIndex != -1 && areaBeanList!= null && areaBeanList.size() > 0) {
                RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(AlertDelivery.countyIndex);
                countyAdapter.updateSelected(areaBean.getId());
            } else {
                countyAdapter.updateSelected(AlertDelivery.countyIndex);
            }

            // Hands the refilled list to the adapter; updateData has no such call.
            countyAdapter.setNewData(areaBeanList);

            if (AlertDelivery.countyIndex != -1 && areaBeanList!= null && areaBeanList.size() > 0) {
                mViewBinding.rvCounty.scrollToPosition(AlertDelivery.countyIndex);
            }
        }

    }

    private OnItemSelectClickListener onItemSelectClickListener;

    /**
     * Returns this for chaining after newInstance.
     */
    public CountyFragment setOnItemSelectClickListener(OnItemSelectClickListener onItemSelectClickListener) {
        this.onItemSelectClickListener = onItemSelectClickListener;
        return this;
    }

    /**
     * Receives the tapped position within the current county list.
     */
    public interface OnItemSelectClickListener {
        void onItemClick(int position);
    }
}
