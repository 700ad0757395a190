/*
 * Lists the cities of the province chosen in AlertDelivery's static regionBeanList, marks the city
 * at AlertDelivery.cityIndex and reports taps by position to an optional
 * OnItemSelectClickListener. initView and updateData fill the same cityBeanList the adapter was
 * built on. Each clears it, copies in the children of the province at provinceIndex, passes the
 * selected city's id to the adapter and scrolls to it. initView also calls setNewData. updateData
 * returns at once while mContext is null, and creates the adapter itself if initView has not yet
 * done so.
 */
package com.pridarel.xdj.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.CityAdapter;
import com.pridarel.xdj.android.base.BaseFragment;
import com.pridarel.xdj.android.databinding.FragmentCityBinding;
import com.pridarel.xdj.android.mvp.model.RegionBean;
import com.pridarel.xdj.android.ui.alert.AlertDelivery;

import java.util.ArrayList;
import java.util.List;

public class CityFragment extends BaseFragment<FragmentCityBinding> {


    public static CityFragment newInstance() {
        return new CityFragment();
    }
    private CityAdapter cityAdapter;
    /**
     * Backing list for the adapter; it is cleared and refilled in place rather than replaced.
     */
    private List<RegionBean.CityBean> cityBeanList = new ArrayList<>();

    public void updateData() {
        // The LinearLayoutManager is built from mContext, so nothing is done before the fragment
        // has one.
        if (mContext == null) {
            return;
        }
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(R.layout.item_region, cityBeanList);
            mViewBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCity.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // Drops taps whose position is past the end of the current list.
                    if (position >= cityBeanList.size()) {
                        return;
                    }

                    if (onItemSelectClickListener != null) {
                        onItemSelectClickListener.onItemClick(position);
                    }
                }
            });
        }

        // Cleared before the refill so a province change does not append to the previous cities.
        if (cityBeanList.size() > 0) {
            cityBeanList.clear();
        }

        // With provinceIndex -1 the list stays empty and no cities show.
        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> children = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (children != null && children.size() > 0) {
                cityBeanList.addAll(children);
            }
        }

        if (cityAdapter !=null) {
            if (AlertDelivery.cityIndex != -1) {
                // cityIndex must be a valid position in this province's cities when it is not -1,
                // or get throws. For example, provinceIndex 2 and cityIndex 0 pass the id of the
                // first child of regionBeanList.get(2).
                RegionBean.CityBean cityBean = cityBeanList.get(AlertDelivery.cityIndex);
                cityAdapter.updateSelected(cityBean.getId());
            } else {
                // No city is chosen, so -1 is passed in place of an id.
                cityAdapter.updateSelected(AlertDelivery.cityIndex);
            }

            if (AlertDelivery.cityIndex != -1) {
                // Scrolls so the chosen city is visible.
                mViewBinding.rvCity.scrollToPosition(AlertDelivery.cityIndex);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    protected void initView() {
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(R.layout.item_region, cityBeanList);
            mViewBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCity.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    if (position >= cityBeanList.size()) {
                        return;
                    }

                    if (onItemSelectClickListener != null) {
                        onItemSelectClickListener.onItemClick(position);
                    }
                }
            });
        }

        if (cityBeanList.size() > 0) {
            cityBeanList.clear();
        }

        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> children = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (children != null && children.size() > 0) {
                cityBeanList.addAll(children);
            }
        }




        if (cityAdapter !=null) {
            if (AlertDelivery.cityIndex != -1) {
                RegionBean.CityBean cityBean = cityBeanList.get(AlertDelivery.cityIndex);
                cityAdapter.updateSelected(cityBean.getId());
            } else {
                cityAdapter.updateSelected(AlertDelivery.cityIndex);
            }
            // Gives the adapter the refilled list; updateData skips this call.
            cityAdapter.setNewData(cityBeanList);

            if (AlertDelivery.cityIndex != -1) {
                mViewBinding.rvCity.scrollToPosition(AlertDelivery.cityIndex);
            }
        }


    }

    private OnItemSelectClickListener onItemSelectClickListener;

    /**
     * Returns this so it can be chained after newInstance.
     */
    public CityFragment setOnItemSelectClickListener(OnItemSelectClickListener onItemSelectClickListener) {
        this.onItemSelectClickListener = onItemSelectClickListener;
        return this;
    }

    /**
     * Receives the tapped position within the current city list.
     */
    public interface OnItemSelectClickListener {
        void onItemClick(int position);
    }
}
