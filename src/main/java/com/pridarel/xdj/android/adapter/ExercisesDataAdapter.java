/*
 * Binds cards of class statistics, each holding a nested list of class rows drawn by
 * ClassDataAdapter. On each card, nType selects the average-score or the completion-rate strings,
 * and nTime selects this week or this month. Every bind builds a new inner list, adapter and
 * layout manager. A divider is added once per RecyclerView, and an empty view shows when the card
 * has no rows. The card's rows are added to the list after it has been handed to the adapter, and
 * then updateData is called with the card's nType.
 */
package com.pridarel.xdj.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesDataBean;
import com.pridarel.xdj.android.ui.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExercisesDataAdapter extends BaseQuickAdapter<ExercisesDataBean, BaseViewHolder> {

    public ExercisesDataAdapter(int layoutResId, List<ExercisesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesDataBean item) {
        // The separator view is removed only for the card at position 0. nType 1 picks the
        // average-score strings and any other value the completion-rate strings; nTime 1 picks
        // this week and any other value this month.
        helper.setGone(R.id.v_decoration, helper.getAdapterPosition() == 0)
                .setText(R.id.tv_type, getContext().getString(item.getnType() == 1 ? R.string.class_average_score : R.string.class_completion_rate))
                .setText(R.id.tv_time, getContext().getString(item.getnTime() == 1 ? R.string.this_week : R.string.this_month))
                .setText(R.id.tv_data_type, getContext().getString(item.getnType() == 1 ? R.string.average_score : R.string.completion_rate));
        RecyclerView rv_class_data = helper.getView(R.id.rv_class_data);
        // A fresh list and adapter on every bind mean a recycled card never shows the rows of the
        // card it held before.
        List<ExercisesDataBean.DataBean> dataBeans = new ArrayList<>();
        ClassDataAdapter classDataAdapter = new ClassDataAdapter(R.layout.item_class_data, dataBeans);
        rv_class_data.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_class_data.setAdapter(classDataAdapter);
        // The divider is added only once, because decorations add up on the same RecyclerView
        // when a recycled card is rebound.
        if (rv_class_data.getItemDecorationCount() == 0) {
            rv_class_data.addItemDecoration(new CustomDecoration(getContext(),LinearLayoutManager.VERTICAL,R.drawable.divide_eeeeee_1px,0));
        }
        setRecyclerTopEmptyView(rv_class_data, classDataAdapter, getContext().getString(R.string.no_data));

        List<ExercisesDataBean.DataBean> dataBeanList = item.getDataBeanList();
        // A null or empty list leaves dataBeans empty, so the inner list falls back to the no_data
        // empty view.
        if (null!= dataBeanList && dataBeanList.size() > 0) {
            dataBeans.addAll(dataBeanList);
        }
        classDataAdapter.updateData(item.getnType());
    }

    /**
     * @param des 需要展示的占用符
     */
    private void setRecyclerTopEmptyView(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, String des) {
        // Inflates the empty view only when the adapter has none yet, so calling this again on the
        // same adapter keeps the existing view.
        if (baseQuickAdapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_top_empty_view, recyclerView, false);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            tv_empty.setText(des);
            // Both flags let the empty view show together with any header and footer instead of
            // replacing them.
            baseQuickAdapter.setHeaderWithEmptyEnable(true);
            baseQuickAdapter.setFooterWithEmptyEnable(true);
            baseQuickAdapter.setEmptyView(emptyView);
        }
    }
}
