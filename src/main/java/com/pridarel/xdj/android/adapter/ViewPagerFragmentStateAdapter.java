/*
 * Feeds a ViewPager2 from a list of fragment instances that callers grow and shrink with
 * addFragment and removeFragment, and each change tells the pager to refresh. A page's id is its
 * instance's identity hash, and containsItem looks that id up in the list, which lets the pager
 * keep a surviving page's state when other pages move. The adapter's lifecycle comes from a
 * private owner that the adapter builds and keeps.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的Fragment适配器，页面可以动态增减（addFragment / removeFragment）
 * 每个Fragment实例就是一页，用实例本身区分页面，所以删掉再加回来的还是同一页
 */
public class ViewPagerFragmentStateAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * 只持有，不让生命周期的宿主被回收（LifecycleRegistry 对宿主是弱引用）
     */
    private final PagerLifecycleOwner lifecycleOwner;

    public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fragmentManager) {
        this(fragmentManager, new PagerLifecycleOwner());
    }

    /**
     * Taking the owner as a parameter lets the same instance reach super's lifecycle argument and
     * the field, since nothing can run before super.
     */
    private ViewPagerFragmentStateAdapter(FragmentManager fragmentManager, PagerLifecycleOwner owner) {
        super(fragmentManager, owner.getLifecycle());
        this.lifecycleOwner = owner;
    }

    /**
     * 在末尾加一页
     */
    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * 删掉这一页
     */
    public void removeFragment(Fragment fragment) {
        // Nothing is notified when the fragment is not in the list.
        if (fragmentList.remove(fragment)) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id depends only on the instance, so it survives position changes: the page at index
        // 2 keeps its id after the page at index 0 is removed.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragmentList) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调用方只给了FragmentManager：页面能到的最高状态由这个一直处于RESUMED的生命周期给出，
     * 实际状态仍受FragmentManager所在宿主的状态限制
     */
    private static class PagerLifecycleOwner implements LifecycleOwner {

        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        PagerLifecycleOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
