// Stand-in for bigkoo's ConvenientBanner (not served by any registry): a simple pager without
// ViewPager. It builds one page per data item with the holders, shows one page at a time, turns
// the pages on its own, follows horizontal swipes and shows a page indicator.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * This stub only offers centring, and setPageIndicatorAlign ignores its argument; the
     * library's enum also has left and right alignment.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final FrameLayout pageContainer;
    private final LinearLayout indicatorContainer;
    private final List<View> pages = new ArrayList<>();
    private final List<ImageView> indicators = new ArrayList<>();

    private int[] indicatorIds;
    private int currentItem = 0;

    private long autoTurningTime = 0;
    private boolean turning = false;

    private float downX;
    private final int touchSlop;

    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            if (turning && pages.size() > 1) {
                setCurrentItem((currentItem + 1) % pages.size());
                postDelayed(turningTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        pageContainer = new FrameLayout(context);
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(indicatorContainer, indicatorParams);
    }

    /**
     * 用 holder 为每条数据创建一页，替换原有的页面
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        pageContainer.removeAllViews();
        pages.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (datas != null) {
            for (T data : datas) {
                View page = inflater.inflate(holderCreator.getLayoutId(), pageContainer, false);
                @SuppressWarnings("unchecked")
                Holder<T> holder = (Holder<T>) holderCreator.createHolder(page);
                holder.updateUI(data);
                pageContainer.addView(page);
                pages.add(page);
            }
        }
        currentItem = 0;
        buildIndicators();
        showCurrentItem();
        return this;
    }

    /**
     * 翻页指示器的两张图：[0] 未选中，[1] 选中
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        indicatorIds = pageIndicatorIds;
        buildIndicators();
        showCurrentItem();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorContainer.getLayoutParams();
        params.addRule(CENTER_HORIZONTAL);
        indicatorContainer.setLayoutParams(params);
        return this;
    }

    /**
     * 每隔 autoTurningTime 毫秒自动翻到下一页（最后一页之后回到第一页）
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        removeCallbacks(turningTask);
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turningTask, autoTurningTime);
        return this;
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        if (indicatorIds == null || indicatorIds.length < 2 || pages.size() <= 1) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            indicatorContainer.addView(point, params);
            indicators.add(point);
        }
    }

    private void setCurrentItem(int item) {
        currentItem = item;
        showCurrentItem();
    }

    /**
     * Pages switch at once by toggling visibility, with no sliding animation, whereas the library
     * pages through a ViewPager that scrolls between them.
     */
    private void showCurrentItem() {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == currentItem ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // 手指按住时不自动翻页
                removeCallbacks(turningTask);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = ev.getX() - downX;
                if (pages.size() > 1 && Math.abs(dx) > touchSlop) {
                    int size = pages.size();
                    setCurrentItem(dx < 0 ? (currentItem + 1) % size : (currentItem - 1 + size) % size);
                }
                if (turning) {
                    removeCallbacks(turningTask);
                    postDelayed(turningTask, autoTurningTime);
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turningTask);
            postDelayed(turningTask, autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turningTask);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
