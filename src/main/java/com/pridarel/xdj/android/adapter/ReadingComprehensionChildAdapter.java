/*
 * Binds the answer options of one reading-comprehension sub-question, showing each option's answer
 * text and styling it by comparison with the chosen answer. update stores the choice and re-binds
 * all rows, so the chosen option and the correct option are marked together.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;

import java.util.List;

public class ReadingComprehensionChildAdapter extends BaseQuickAdapter<ExercisesAnswerBean, BaseViewHolder> {

    /**
     * The chosen answer text; null or empty leaves every row in state 1.
     */
    private String selectAnswer;

    public ReadingComprehensionChildAdapter(int layoutResId, List<ExercisesAnswerBean> data) {
        super(layoutResId, data);
    }

    public void update(String selectAnswer) {
        this.selectAnswer = selectAnswer;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesAnswerBean item) {
        // Same four states as the other choice adapters; the selection is compared against
        // getAnswer, which may be null.
        int answerType = 1;     // 默认
        if (!TextUtils.isEmpty(selectAnswer)) {
            if (selectAnswer.equals(item.getAnswer()) && item.getIsRight() == 1) {
                answerType = 4;        // 选对
            } else if (selectAnswer.equals(item.getAnswer()) && item.getIsRight() != 1) {
                answerType = 2;        // 选错
            } else if (!selectAnswer.equals(item.getAnswer()) && item.getIsRight() == 1) {
                answerType = 3;        // 正确答案
            }
        }
        // The divider v_line shows only in state 1, and states 3 and 4 share the correct styling.
        // For example, choosing a wrong option puts that row in state 2 and the row with isRight 1
        // in state 3, while every other row stays in state 1.
        helper.setText(R.id.tv_option, item.getAnswer())
                .setTextColorRes(R.id.tv_option, answerType == 1 ? R.color.color333333 : R.color.colorFFFFFF)
                .setGone(R.id.v_line, answerType != 1)
                .setVisible(R.id.iv_correct_text_bg,          answerType == 3 || answerType == 4)
                .setVisible(R.id.iv_error_text_bg,            answerType == 2)
                .setVisible(R.id.iv_common_bg,                answerType == 1)
                .setVisible(R.id.iv_error_bg,                 answerType == 2)
                .setVisible(R.id.iv_correct_bg,               answerType == 3 || answerType == 4)
                .setVisible(R.id.iv_correct_answer,           answerType == 3 || answerType == 4)
                .setVisible(R.id.iv_error_answer,             answerType == 2)
        ;
    }
}
