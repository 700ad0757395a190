/*
 * Shows teaching-aid material grouped by unit. Each row has the unit name, an arrow that follows
 * the expand flag, and a nested list that shows only when expanded. Each bind gives the nested
 * list a new child adapter over a fresh backing list, then fills and refreshes it. Tapping a
 * nested entry opens a voice screen for type 1 or a video screen for type 2. The screen receives
 * every same-type entry as JSON, plus the tapped entry's index.
 */
package com.pridarel.xdj.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.interfaces.OnSingleItemClickListener;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;
import com.pridarel.xdj.android.ui.activity.CommonVideoDataActivity;
import com.pridarel.xdj.android.ui.activity.CommonVoiceDataActivity;
import com.pridarel.xdj.android.ui.widget.BetterRecyclerView;
import com.pridarel.xdj.android.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教辅资料 适配器
 */
public class StudentTeachingAssistanceDataAdapter extends BaseQuickAdapter<TeachingAssistanceDataBean, BaseViewHolder> {

    public StudentTeachingAssistanceDataAdapter(int layoutResId, @Nullable List<TeachingAssistanceDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeachingAssistanceDataBean item) {
        baseViewHolder.setText(R.id.tv_unit, item.getUnitName())
                .setBackgroundResource(R.id.iv_expand_arrow, item.isExpand() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow);
        BetterRecyclerView brv_course = baseViewHolder.getView(R.id.brv_course);
        brv_course.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

        // This list backs the child adapter. The click handler below reads it at click time, so it
        // holds exactly the entries the child list shows.
        List<TeachingAssistanceDataBean.UnitContentBean> unitContentList = new ArrayList<>();
        TeachingAssistanceDataChildAdapter mCourseAdapter = new TeachingAssistanceDataChildAdapter(R.layout.item_teaching_assistance_data_child, unitContentList);
        brv_course.setLayoutManager(new LinearLayoutManager(getContext()));
        brv_course.setAdapter(mCourseAdapter);
        setRecyclerTopEmptyView(brv_course, mCourseAdapter, getContext().getString(R.string.no_data));

        mCourseAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A tap position outside the backing list is ignored.
                if (unitContentList.size() <= position) {
                    return;
                }
                // 获取当前元素的类型
                TeachingAssistanceDataBean.UnitContentBean unitContentBean = unitContentList.get(position);
                int playIndex = 0;
                List<TeachingAssistanceDataBean.UnitContentBean> data = new ArrayList<>();
                for (TeachingAssistanceDataBean.UnitContentBean bean : unitContentList) {
                    // Entries are filtered by the tapped entry's type, and the tapped entry's
                    // place in the filtered list is found by play URL. For example, tapping the
                    // second audio in [video, audio, audio] gives two audio entries and playIndex
                    // 1. If play URLs repeat, the last match wins.
                    if (bean.getType() == unitContentBean.getType()) {
                        data.add(bean);
                        if (bean.getPlayUrl().equals(unitContentBean.getPlayUrl())) {
                            playIndex = data.size() - 1;
                        }
                    }
                }

                String json = GsonUtil.buildGson().toJson(data);
                // Types other than 1 and 2 open nothing.
                if (unitContentBean.getType() == 1) {
                    CommonVoiceDataActivity.launcher(getContext(), json, item.getUnitName(), playIndex);
                } else if (unitContentBean.getType() == 2) {
                    CommonVideoDataActivity.launcher(getContext(), json, item.getUnitName(), playIndex);
                }
            }
        });

        List<TeachingAssistanceDataBean.UnitContentBean> itemContentList = item.getUnitContentList();
        // Clearing before adding keeps the backing list equal to the item's content. Null or empty
        // content leaves it empty, so the empty view shows.
        if (unitContentList.size() > 0) {
            unitContentList.clear();
        }

        if (itemContentList != null && itemContentList.size() > 0) {
            unitContentList.addAll(itemContentList);
        }

        // The list was filled after it was given to the adapter, so this refresh is what makes the
        // entries appear.
        mCourseAdapter.notifyDataSetChanged();
    }

    /**
     * 设置RecycleView空布局
     */
    private void setRecyclerTopEmptyView(RecyclerView mRecyclerView, BaseQuickAdapter adapter, String noDataStr) {
        //注：setEmptyView 会使头布局和底部布局 不在显示出来，也就是无效
        if (adapter.getEmptyLayout() == null) {
            // The empty view is inflated against the RecyclerView without being attached, so its
            // layout params follow the RecyclerView's. It is added only when the adapter has no
            // empty layout yet.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_top_empty_view, mRecyclerView, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(noDataStr);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }
}
