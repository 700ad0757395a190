// Stand-in for bigkoo's ConvenientBanner (not served by any registry): one banner page, built
// from the page view and filled with one data item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    /**
     * 查找页面里的控件
     */
    protected abstract void initView(View itemView);

    /**
     * 用数据刷新页面
     */
    public abstract void updateUI(T data);
}
