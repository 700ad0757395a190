/*
 * Renders each grade group as a row with its level text above a flow of tappable grade tags. The
 * tag equal to the grade passed in at construction is highlighted. Each bind clears the flow
 * container, then inflates and styles one TextView per grade name. Tapping a tag sends the tag's
 * text and the row's level to the listener set through setOnAdapterItemClick, if one is set.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.SelectGradeBean;
import com.pridarel.xdj.android.ui.widget.FlowGroupView;
import com.pridarel.xdj.android.util.DensityUtil;

import java.util.List;

public class SelectGradeAdapter extends BaseQuickAdapter<SelectGradeBean, BaseViewHolder> {

    private OnAdapterItemClick onAdapterItemClick;
    /**
     * Grade to highlight. No method here changes it after construction; when it is null or empty,
     * every tag gets the plain grey style.
     */
    private String histryGrade;

    public SelectGradeAdapter(int layoutResId, @Nullable List<SelectGradeBean> data,String histryGrade) {
        super(layoutResId, data);
        this.histryGrade=histryGrade;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectGradeBean item) {
        helper.setText(R.id.tv_level,item.getLevel());


        FlowGroupView flowGroupView = helper.getView(R.id.tfl_grade);
        // One params object is shared by every tag: 87x24 dp, with 15 dp left, top and right
        // margins and no bottom margin, converted to pixels by DensityUtil.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(87), DensityUtil.dp2px(24));
        layoutParams.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(0));
        if (flowGroupView != null) {
            // A recycled holder still holds the tags of the row it showed before, so clearing
            // first stops tags from piling up across binds.
            flowGroupView.removeAllViews();
        }
        for (String tagName : item.getGradeList()) {
            final TextView tvFlow = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_text_tag_flow, null);
             tvFlow.setText(tagName);
            tvFlow.setLayoutParams(layoutParams);
            if(TextUtils.isEmpty(histryGrade)){
                tvFlow.setBackgroundResource(R.drawable.shape_f8f8f8_radius_24px);
                tvFlow.setTextColor(getContext().getResources().getColor(R.color.color333333));
            }else {
                // The match is exact and case-sensitive. With histryGrade "Grade 3", only the tag
                // reading "Grade 3" gets the blue style.
                if(histryGrade.equals(tagName)){
                    tvFlow.setBackgroundResource(R.drawable.shape_e7f6fe_radius_24px);
                    tvFlow.setTextColor(getContext().getResources().getColor(R.color.color12A7F8));
                }else {
                    tvFlow.setBackgroundResource(R.drawable.shape_f8f8f8_radius_24px);
                    tvFlow.setTextColor(getContext().getResources().getColor(R.color.color333333));
                }
            }
            tvFlow.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (onAdapterItemClick != null) {
                        // The tag's text is read when the click happens and paired with the level
                        // of the item this row was bound to.
                        onAdapterItemClick.onItemClick(tvFlow.getText().toString(),item.getLevel());
                    }
                }
            });
            flowGroupView.addView(tvFlow, layoutParams);
        }
    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public interface OnAdapterItemClick {
        void onItemClick(String data,String level);
    }
}
