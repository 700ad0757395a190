/*
 * Lists classes and marks the one whose index equals the index last given to refreshData. Until
 * that call, no class is marked.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;

import java.util.List;

public class TeacherSelectClassAdapter extends BaseQuickAdapter<AppOrgCampusNameBean.CampusNameBean, BaseViewHolder> {

    /**
     * A value of -1 means nothing is selected. refreshData replaces it and redraws every row.
     */
    private int selectClassIndex = -1;

    public TeacherSelectClassAdapter(@LayoutRes int layoutResId, @Nullable List<AppOrgCampusNameBean.CampusNameBean> data) {
        super(layoutResId, data);
    }

    public void refreshData(int selectClassIndex) {
        this.selectClassIndex = selectClassIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrgCampusNameBean.CampusNameBean item) {
        // The -1 check keeps an item whose own index is -1 from showing as selected before any
        // choice is made.
        helper.setText(R.id.tv_class, item.getsName())
                .setVisible(R.id.iv_class_selected, selectClassIndex != -1 && selectClassIndex == item.getnIndex() ? true : false);
    }
}
