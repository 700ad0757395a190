/*
 * Shows the answers placed so far in a sort question, one text per item.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesSelectAnswerBean;

import java.util.List;

public class SortQuestionContentAdapter extends BaseQuickAdapter<ExercisesSelectAnswerBean, BaseViewHolder> {

    public SortQuestionContentAdapter(int layoutResId, @Nullable List<ExercisesSelectAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesSelectAnswerBean item) {
        // A null or empty answer is written as an empty string, so a recycled row never keeps the
        // previous item's text.
        helper.setText(R.id.tv_answer, !TextUtils.isEmpty(item.getAnswer()) ? item.getAnswer() : "");
    }

}
