/*
 * Shows a bottom-sheet picker for a delivery region in up to three levels (province, then city,
 * then county), reading the regions from the region.json asset. initView parses the asset into the
 * static regionBeanList and builds one ViewPager2 adapter shared by three page fragments. Each
 * fragment's item click updates the static province, city and county indices, adds or removes
 * pages, relabels the tabs and moves forward. A finished pick is sent to OnDeliveryListener before
 * the dialog dismisses itself. When a previous selection is passed in, the dialog opens with all
 * three pages and restores that selection by matching ids.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ViewPagerFragmentStateAdapter;
import com.pridarel.xdj.android.databinding.AlertDeliveryBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.DeliverySelectedBean;
import com.pridarel.xdj.android.mvp.model.RegionBean;
import com.pridarel.xdj.android.ui.fragment.CityFragment;
import com.pridarel.xdj.android.ui.fragment.CountyFragment;
import com.pridarel.xdj.android.ui.fragment.ProvinceFragment;
import com.pridarel.xdj.android.ui.widget.TabLayoutMediator;
import com.pridarel.xdj.android.util.DensityUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * The adapter's page count drives the flow: one page means only the province page is shown, two
 * pages add the city page, and three pages add the county page.
 */
public class AlertDelivery extends BaseDialogFragment<AlertDeliveryBinding> {

    private ProvinceFragment provinceFragment;
    private CityFragment cityFragment;
    private CountyFragment countyFragment;
    /**
     * The region list and the three indices are public and static, so they outlive an instance.
     * The list is replaced on every initView. An index of -1 means nothing is chosen at that
     * level, and onDestroyView resets all three indices to -1.
     */
    public static List<RegionBean> regionBeanList;
    public static int provinceIndex = -1;
    public static int cityIndex = -1;
    public static int countyIndex = -1;
    /**
     * When this is non-null, initView opens all three pages and restores the selection. Its index
     * fields are overwritten by the id lookup.
     */
    private DeliverySelectedBean deliverySelectedBean;
    private OnDeliveryListener onDeliveryListener;

    public AlertDelivery(DeliverySelectedBean deliverySelectedBean) {
        this.deliverySelectedBean = deliverySelectedBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_delivery;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        // The JSON is joined from lines without separators, which JSON parsing tolerates because
        // line breaks are only whitespace between tokens.
        String json = getRegionJson();
        regionBeanList = new Gson().fromJson(json, new TypeToken<List<RegionBean>>() {
        }.getType());

        // This single adapter is captured by all three click listeners, which each change its page
        // list.
        ViewPagerFragmentStateAdapter mAdapter = new ViewPagerFragmentStateAdapter(_mActivity.getSupportFragmentManager());

        provinceFragment = ProvinceFragment.newInstance();
        provinceFragment.setOnItemSelectClickListener(new ProvinceFragment.OnItemSelectClickListener() {
            @Override
            public void onItemClick(int i) {
                // Choosing a province invalidates any earlier city and county, so both indices
                // drop back to -1.
                provinceIndex = i;
                cityIndex = -1;
                countyIndex = -1;

                RegionBean regionBean = regionBeanList.get(provinceIndex);
                if (regionBean == null) {
                    return;
                }

                // With one page, the city page is appended. With two pages, the city page already
                // exists. With three pages, the county page is removed because it belonged to the
                // previous province. For example, after going province, city, county and then
                // re-picking a province, the pager shrinks from 3 pages to 2.
                if (mAdapter.getItemCount() == 1) {
                    mAdapter.addFragment(cityFragment);
                } else if (mAdapter.getItemCount() == 2) {

                } else if (mAdapter.getItemCount() == 3) {
                    mAdapter.removeFragment(countyFragment);
                }
                // The adapter is set again and a fresh mediator is attached so the tabs match the
                // changed page list. Tab texts are set only afterwards, so each tab index refers
                // to the current pages.
                mViewDataBinding.vpDelivery.setAdapter(mAdapter);
                new TabLayoutMediator(mViewDataBinding.tlDelivery, mViewDataBinding.vpDelivery).attach();
                mViewDataBinding.tlDelivery.getTabAt(0).setText(regionBean.getLabel());
                // Moves to the city page at position 1.
                mViewDataBinding.vpDelivery.setCurrentItem(1);
                // The newest tab, which has no choice yet, shows the placeholder prompt.
                if (mAdapter.getItemCount() == 2) {
                    mViewDataBinding.tlDelivery.getTabAt(1).setText("请选择");
                }
                if (mAdapter.getItemCount() == 3) {
                    mViewDataBinding.tlDelivery.getTabAt(2).setText("请选择");
                }
            }
        });

        cityFragment = CityFragment.newInstance();
        cityFragment.setOnItemSelectClickListener(new CityFragment.OnItemSelectClickListener() {
            @Override
            public void onItemClick(int i) {
                // Choosing a city invalidates any earlier county.
                cityIndex = i;
                countyIndex = -1;

                RegionBean regionBean = regionBeanList.get(provinceIndex);
                if (regionBean == null) {
                    return;
                }

                List<RegionBean.CityBean> cityBeanList = regionBean.getChildren();
                if (cityBeanList == null || cityBeanList.size() <= 0) {
                    return;
                }

                RegionBean.CityBean cityBean = cityBeanList.get(cityIndex);
                if (cityBean == null) {
                    return;
                }

                // The county page is added only at exactly two pages. At three pages it stays, and
                // it refreshes through updateData when the pager reaches it.
                if (mAdapter.getItemCount() == 2) {
                    mAdapter.addFragment(countyFragment);
                    mViewDataBinding.vpDelivery.setAdapter(mAdapter);
                }

                new TabLayoutMediator(mViewDataBinding.tlDelivery, mViewDataBinding.vpDelivery).attach();
                mViewDataBinding.tlDelivery.getTabAt(0).setText(regionBean.getLabel());
                mViewDataBinding.tlDelivery.getTabAt(1).setText(cityBean.getLabel());
                mViewDataBinding.vpDelivery.setCurrentItem(2);
                if (mAdapter.getItemCount() == 3) {
                    mViewDataBinding.tlDelivery.getTabAt(2).setText("请选择");
                }

                // A city with no areas completes the selection here. The county id and index are
                // -1 and the county label is empty, then the listener is told and the dialog
                // closes. Otherwise the user continues on the county page.
                List<RegionBean.CityBean.AreaBean> areaBeanList = cityBean.getChildren();
                if (areaBeanList == null || areaBeanList.size() <= 0) {
                    DeliverySelectedBean selectedBean = new DeliverySelectedBean();
                    selectedBean.setProvinceId(regionBean.getId());
                    selectedBean.setProvinceLabel(regionBean.getLabel());
                    selectedBean.setProvinceIndex(provinceIndex);
                    selectedBean.setCityId(cityBean.getId());
                    selectedBean.setCityLabel(cityBean.getLabel());
                    selectedBean.setCityIndex(cityIndex);
                    selectedBean.setCountyId(-1);
                    selectedBean.setCountyLabel("");
                    selectedBean.setCountyIndex(-1);
                    if (onDeliveryListener != null) {
                        onDeliveryListener.onDeliveryClick(selectedBean);
                    }
                    dismiss();
                }
            }
        });

        countyFragment = CountyFragment.newInstance();
        countyFragment.setOnItemSelectClickListener(new CountyFragment.OnItemSelectClickListener() {
            @Override
            public void onItemClick(int i) {
                // The result is built level by level. If the city list or area list is missing or
                // empty, the deeper fields are left unset on the new bean. The dialog dismisses
                // even when no listener is registered.
                countyIndex = i;
                if (onDeliveryListener != null) {
                    RegionBean regionBean = regionBeanList.get(provinceIndex);
                    if (regionBean != null) {
                        DeliverySelectedBean selectedBean = new DeliverySelectedBean();
                        selectedBean.setProvinceId(regionBean.getId());
                        selectedBean.setProvinceLabel(regionBean.getLabel());
                        selectedBean.setProvinceIndex(provinceIndex);

                        List<RegionBean.CityBean> cityBeanList = regionBean.getChildren();
                        if (cityBeanList != null && cityBeanList.size() > 0) {
                            RegionBean.CityBean cityBean = cityBeanList.get(cityIndex);
                            if (cityBean != null) {
                                selectedBean.setCityId(cityBean.getId());
                                selectedBean.setCityLabel(cityBean.getLabel());
                                selectedBean.setCityIndex(cityIndex);

                                List<RegionBean.CityBean.AreaBean> areaBeanList = cityBean.getChildren();
                                if (areaBeanList != null && areaBeanList.size() > 0) {
                                    RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(countyIndex);
                                    if (areaBean != null) {
                                        selectedBean.setCountyId(areaBean.getId());
                                        selectedBean.setCountyLabel(areaBean.getLabel());
                                        selectedBean.setCountyIndex(countyIndex);
                                    }
                                }
                            }
                        }
                        onDeliveryListener.onDeliveryClick(selectedBean);
                    }
                }
                dismiss();
            }
        });

        // With a previous selection, all three pages exist at once. Otherwise only the province
        // page exists, and later clicks add the rest.
        if (deliverySelectedBean != null) {
            mAdapter.addFragment(provinceFragment);
            mAdapter.addFragment(cityFragment);
            mAdapter.addFragment(countyFragment);
        } else {
            mAdapter.addFragment(provinceFragment);
        }

        mViewDataBinding.vpDelivery.setAdapter(mAdapter);
        new TabLayoutMediator(mViewDataBinding.tlDelivery, mViewDataBinding.vpDelivery).attach();
        mViewDataBinding.tlDelivery.getTabAt(0).setText("请选择");
        // Whenever a page becomes current, that page is asked to refresh through updateData.
        // Positions match the page order province, city, county.
        mViewDataBinding.vpDelivery.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        provinceFragment.updateData();
                        break;
                    case 1:
                        cityFragment.updateData();
                        break;
                    case 2:
                        countyFragment.updateData();
                        break;
                }
            }
        });

        // The stored ids are mapped back to list positions by nested scans. For example, if
        // provinceId equals the id of regionBeanList item 4 and cityId equals that province's
        // child 2, the indices become 4 and 2. A countyId of -1 skips the county scan. Levels
        // whose id matches nothing keep the index already stored in the bean.
        if (deliverySelectedBean != null) {
            int provinceId = deliverySelectedBean.getProvinceId();
            int cityId = deliverySelectedBean.getCityId();
            int countyId = deliverySelectedBean.getCountyId();
            for (int i = 0; i < regionBeanList.size(); i++) {
                if (regionBeanList.get(i).getId() == provinceId) {
                    deliverySelectedBean.setProvinceIndex(i);
                    for (int j = 0; j < regionBeanList.get(i).getChildren().size(); j++) {
                        if (regionBeanList.get(i).getChildren().get(j).getId() == cityId) {
                            deliverySelectedBean.setCityIndex(j);
                            if (countyId != -1 && regionBeanList.get(i).getChildren().get(j).getChildren() != null) {
                                for (int k = 0; k < regionBeanList.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if (regionBeanList.get(i).getChildren().get(j).getChildren().get(k).getId() == countyId) {
                                        deliverySelectedBean.setCountyIndex(k);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            provinceIndex = deliverySelectedBean.getProvinceIndex();
            cityIndex = deliverySelectedBean.getCityIndex();
            countyIndex = deliverySelectedBean.getCountyIndex();

            // The dialog opens on the county page by default, and drops to the city page when that
            // city has no counties.
            int currentItem = 2;

            RegionBean regionBean = regionBeanList.get(provinceIndex);
            if (regionBean != null) {
                mViewDataBinding.tlDelivery.getTabAt(0).setText(regionBean.getLabel());
                deliverySelectedBean.setProvinceLabel(regionBean.getLabel());

                List<RegionBean.CityBean> cityBeanList = regionBean.getChildren();
                if (cityBeanList != null && cityBeanList.size() > 0) {
                    RegionBean.CityBean cityBean = cityBeanList.get(cityIndex);
                    if (cityBean != null) {
                        mViewDataBinding.tlDelivery.getTabAt(1).setText(cityBean.getLabel());
                        deliverySelectedBean.setCityLabel(cityBean.getLabel());

                        List<RegionBean.CityBean.AreaBean> areaBeanList = cityBean.getChildren();
                        if (areaBeanList != null && areaBeanList.size() > 0) {
                            RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(countyIndex);
                            if (areaBean != null) {
                                mViewDataBinding.tlDelivery.getTabAt(2).setText(areaBean.getLabel());
                                deliverySelectedBean.setCountyLabel(areaBean.getLabel());
                            }
                        } else {
                            // city without counties: stay on the city page
                            mViewDataBinding.tlDelivery.getTabAt(2).setText("");
                            currentItem = 1;
                        }
                    }
                }
            }

            // The summary is "province-city", plus "-county" only when a county label is present.
            // For example, it reads "A-B-C" for a full pick, or "A-B" for a city without counties.
            StringBuilder sb = new StringBuilder();
            sb.append(deliverySelectedBean.getProvinceLabel()).append("-").append(deliverySelectedBean.getCityLabel());
            if (!TextUtils.isEmpty(deliverySelectedBean.getCountyLabel())) {
                sb.append("-").append(deliverySelectedBean.getCountyLabel());
            }

            mViewDataBinding.tvDeliveryContent.setText(sb);
            mViewDataBinding.vpDelivery.setCurrentItem(currentItem);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Lines from the region.json asset are appended in order, and readLine drops each line ending.
     * On IOException the stack trace is printed and whatever was read so far is returned.
     */
    private String getRegionJson() {
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(_mActivity.getAssets().open("region.json"))
            );
            String temp;
            while ((temp = bufferedReader.readLine()) != null) {
                builder.append(temp);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * On every resume the dialog is made cancelable, including by touching outside it. The window
     * is anchored to the bottom at full width, with a height of 509 dp converted to pixels.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 控制宽高
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DensityUtil.dp2px(509);
        window.setAttributes(attributes);
    }

    /**
     * Clearing the static indices lets the next dialog start with nothing selected, since these
     * fields outlive this instance.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        provinceIndex = -1;
        cityIndex = -1;
        countyIndex = -1;
    }

    /**
     * Returns this so it can be chained after the constructor, as in new
     * AlertDelivery(bean).setOnDeliveryListener(listener).
     */
    public AlertDelivery setOnDeliveryListener(OnDeliveryListener onDeliveryListener) {
        this.onDeliveryListener = onDeliveryListener;
        return this;
    }

    /**
     * Called once per completed pick: either a city without counties, or a county. The argument is
     * a newly built bean, not the one passed to the constructor.
     */
    public interface OnDeliveryListener {
        void onDeliveryClick(DeliverySelectedBean selectedBean);
    }
}
