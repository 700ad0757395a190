/*
 * Shows one filled-in answer per row in tv_answer.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesSelectAnswerBean;

import java.util.List;

public class FillBlanksContentAdapter extends BaseQuickAdapter<ExercisesSelectAnswerBean,BaseViewHolder> {
    public FillBlanksContentAdapter(int layoutResId, List<ExercisesSelectAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesSelectAnswerBean item) {
        // A null or empty answer is written as an empty string, so a recycled row never keeps the
        // previous answer.
        helper.setText(R.id.tv_answer,!TextUtils.isEmpty(item.getAnswer())? item.getAnswer():"");
    }
}
