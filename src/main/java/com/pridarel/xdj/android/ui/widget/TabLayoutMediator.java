/*
 * Keeps a TabLayout and a ViewPager2 in step in both directions once attach() has run. A page
 * callback moves the indicator and selects the matching tab, a tab listener scrolls the pager, and
 * an adapter observer rebuilds the tab strip when pages are added, removed or moved. attach()
 * reads the pager's adapter once and stores it, and populateTabs() counts pages from that stored
 * field, so attach() must come first. Selections pass back and forth between the two listeners,
 * and the position checks stop a selection that already matches from being applied again.
 */
package com.pridarel.xdj.android.ui.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * 把TabLayout和ViewPager2关联起来：每一页一个标签，翻页时选中对应标签，点标签时翻到对应页，
 * 适配器的页面增减时重建标签。标签文字由调用方在 attach() 之后设置（getTabAt(i).setText(..)）
 */
public class TabLayoutMediator {

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private RecyclerView.Adapter<?> adapter;

    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * 关联，ViewPager2 必须已经设置了适配器
     */
    public void attach() {
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }

        // 翻页 -> 标签
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Tabs can lag behind the adapter between a data change and the rebuild, so
                // positions past the last tab are ignored. false leaves the selected-tab state
                // alone while dragging, because selection is handled in onPageSelected.
                if (position < tabLayout.getTabCount()) {
                    tabLayout.setScrollPosition(position, positionOffset, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
            }
        });

        // 标签 -> 翻页
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls to the tapped page. This also runs when the tab is selected from
                // code, including the selectTab calls in this class.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 页面增减 -> 重建标签
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A plain refresh that keeps the same page count leaves the existing tabs in
                // place, so any text set on them survives.
                if (adapter.getItemCount() != tabLayout.getTabCount()) {
                    populateTabs();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (adapter.getItemCount() != tabLayout.getTabCount()) {
                    populateTabs();
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                populateTabs();
            }
        });

        populateTabs();
    }

    /**
     * 按适配器的页数重建标签，并选中当前页
     */
    private void populateTabs() {
        // The new tabs carry no text, so labels set earlier are gone after each rebuild and have
        // to be set again.
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // false adds each tab without selecting it, so only the selectTab below fires a
            // selection.
            tabLayout.addTab(tabLayout.newTab(), false);
        }
        if (count > 0) {
            // Clamps a pager that still points past the new end. For example, with 3 pages and
            // current item 5, tab 2 is selected.
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
