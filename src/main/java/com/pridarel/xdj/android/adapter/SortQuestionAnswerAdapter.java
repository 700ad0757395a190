/*
 * Shows each answer option of a sort question as a text chip. The chip has blue text and a blue
 * border when the item's select flag is set, and grey otherwise. The flag is read from the item on
 * every bind, so a change shows only after the data is updated and the list is refreshed.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;

import java.util.List;

public class SortQuestionAnswerAdapter extends BaseQuickAdapter<ExercisesAnswerBean, BaseViewHolder> {

    public SortQuestionAnswerAdapter(int layoutResId, @Nullable List<ExercisesAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesAnswerBean item) {
        helper.setText(R.id.tv_answer, item.getAnswer())
                .setTextColorRes(R.id.tv_answer, item.isSelect() ? R.color.color12A7F8 : R.color.color333333)
                .setBackgroundResource(R.id.tv_answer, item.isSelect() ? R.drawable.shape_ffffff_radius_10px_line_12a8f8 : R.drawable.shape_ffffff_radius_10px_line_eeeeee);
    }

}
