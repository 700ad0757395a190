/*
 * Binds each unit row of a two-level list: the unit name, an arrow that follows the unit's expand
 * flag, and a nested list of the unit's contents that is shown only when the unit is expanded.
 * Each bind builds a new child adapter over a new local list, sets a click handler that reads that
 * same list, then fills the list from the item and redraws it. Tapping a content entry gathers
 * every entry of the tapped entry's type within the unit and serialises them to JSON. It then
 * opens the voice screen for type 1 or the video screen for type 2, passing the unit name and the
 * tapped entry's index in that group.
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
import com.pridarel.xdj.android.interfaces.OnSingleItemClickListener;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;
import com.pridarel.xdj.android.ui.activity.CommonVideoDataActivity;
import com.pridarel.xdj.android.ui.activity.CommonVoiceDataActivity;
import com.pridarel.xdj.android.ui.widget.BetterRecyclerView;
import com.pridarel.xdj.android.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherTeachingAssistanceDataAdapter extends BaseQuickAdapter<TeachingAssistanceDataBean, BaseViewHolder> {


    public TeacherTeachingAssistanceDataAdapter(int layoutResId, List<TeachingAssistanceDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeachingAssistanceDataBean item) {

        helper
                .setText(R.id.tv_unit, item.getUnitName())
                .setBackgroundResource(R.id.iv_expand_arrow, item.isExpand() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow);

        // GONE rather than INVISIBLE, so a collapsed unit's nested list takes no layout space.
        BetterRecyclerView betterRecyclerView = helper.getView(R.id.brv_course);
        betterRecyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

        // A new list and adapter are made on every bind, so a recycled row never shows the
        // previous unit's contents. The click handler below captures this list and reads it at
        // click time, so a tap sees what this bind put in.
        final List<TeachingAssistanceDataBean.UnitContentBean> unitContentList = new ArrayList<>();
        TeachingAssistanceDataChildAdapter teachingAssistanceDataChildAdapter = new TeachingAssistanceDataChildAdapter(R.layout.item_teaching_assistance_data_child, unitContentList);
        betterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        betterRecyclerView.setAdapter(teachingAssistanceDataChildAdapter);

        // The adapter is new on each bind, so the empty view is attached every time; it is visible
        // when the unit has no contents.
        setRecyclerTopEmptyView(betterRecyclerView, teachingAssistanceDataChildAdapter, getContext().getString(R.string.no_data));

        teachingAssistanceDataChildAdapter.setOnItemClickListener(new OnSingleItemClickListener() {

            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores a position that falls outside the content list.
                if (unitContentList.size() <= position) {
                    return;
                }

                TeachingAssistanceDataBean.UnitContentBean click = unitContentList.get(position);

                // Index of the tapped entry within the same-type group. For example, with contents
                // [voice A, video B, voice C], tapping C gives the group [A, C] and an index of 1.
                // Entries are matched by play URL, so if two entries in the group share a URL, the
                // later one's index is kept.
                int currentHistoryPosition = 0;
                List<TeachingAssistanceDataBean.UnitContentBean> list = new ArrayList<>();
                for (TeachingAssistanceDataBean.UnitContentBean bean : unitContentList) {
                    if (bean.getType() == click.getType()) {
                        list.add(bean);
                        if (bean.getPlayUrl().equals(click.getPlayUrl())) {
                            currentHistoryPosition = list.size() - 1;
                        }
                    }
                }

                // Any type other than 1 or 2 opens nothing.
                if (click.getType() == 1) {
                    CommonVoiceDataActivity.launcher(TeacherTeachingAssistanceDataAdapter.this.getContext(), GsonUtil.buildGson().toJson(list), item.getUnitName(), currentHistoryPosition);
                } else if (click.getType() == 2) {
                    CommonVideoDataActivity.launcher(TeacherTeachingAssistanceDataAdapter.this.getContext(), GsonUtil.buildGson().toJson(list), item.getUnitName(), currentHistoryPosition);
                }

            }

        });

        // A null or empty content list leaves the child list empty, so its empty view shows.
        List<TeachingAssistanceDataBean.UnitContentBean> contentBeans = item.getUnitContentList();
        if (unitContentList.size() > 0) {
            unitContentList.clear();
        }

        if (contentBeans != null && contentBeans.size() > 0) {
            unitContentList.addAll(contentBeans);
        }
        teachingAssistanceDataChildAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates the "no data" view under the given list and keeps headers and footers visible
     * beside it. It is attached only when the adapter has no empty layout yet, so a second call
     * keeps the first tip.
     */
    private void setRecyclerTopEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String emptyTip) {
        if (adapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_top_empty_view, recyclerView, false);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(emptyTip);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }

}
