/*
 * Binds the options of a picture multiple-choice question. Each option's picture is loaded into
 * either a GIF view or a centre-cropped image view. The option's letter badge, border and mark
 * icons are styled by comparing the option with the chosen picture in selectAnswer. update stores
 * the choice and re-binds all rows, so the chosen and the correct options are marked in one pass.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.util.BindingUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MultipleChoiceAnswerImageAdapter extends BaseQuickAdapter<ExercisesAnswerBean, BaseViewHolder> {

    /**
     * Holds the picture URL of the chosen option, not its letter; null or empty means nothing has
     * been chosen.
     */
    private String selectAnswer;

    public MultipleChoiceAnswerImageAdapter(int layoutResId, List<ExercisesAnswerBean> data) {
        super(layoutResId, data);
    }

    public void update(String selectAnswer) {
        this.selectAnswer = selectAnswer;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesAnswerBean item) {
        // Same four states as the text version: 1 default, 2 chosen and wrong, 3 correct and not
        // chosen, 4 chosen and correct.
        int answerType = 1;     // 默认
        if (!TextUtils.isEmpty(selectAnswer)) {
            // Options are matched by picture URL; the selection is compared against getsPic,
            // which may be null here.
            if (selectAnswer.equals(item.getsPic()) && item.getIsRight() == 1) {
                answerType = 4;        // 选对
            } else if (selectAnswer.equals(item.getsPic()) && item.getIsRight() != 1) {
                answerType = 2;        // 选错
            } else if (!selectAnswer.equals(item.getsPic()) && item.getIsRight() == 1) {
                answerType = 3;        // 正确答案
            }
        }
        ImageView iv_answer = helper.getView(R.id.iv_answer);
        GifImageView giv_answer = helper.getView(R.id.giv_answer);
        if (!TextUtils.isEmpty(item.getsPic())) {
            // A URL that contains ".gif" anywhere goes to the GifImageView. The view not in use is
            // made INVISIBLE, so both keep the same slot size.
            if (item.getsPic().contains(".gif")) {
                giv_answer.setVisibility(View.VISIBLE);
                iv_answer.setVisibility(View.INVISIBLE);
                BindingUtils.loadGifImage(getContext(), giv_answer, item.getsPic());

            } else {
                giv_answer.setVisibility(View.INVISIBLE);
                iv_answer.setVisibility(View.VISIBLE);
                BindingUtils.loadCenterCropImage(getContext(), iv_answer, item.getsPic());

            }
        }
        TextView tv_option = helper.getView(R.id.tv_option);
        tv_option.setText(item.getOption());
        // The letter colour differs only between state 1 and all the others.
        tv_option.setTextColor(getContext().getResources().getColor(answerType == 1 ? R.color.color333333 : R.color.colorFFFFFF));
        // The nested choice picks one of three shapes: state 1 gets the outlined shape, state 2
        // the ff6f6d shape, and states 3 and 4 share the 41d38b shape.
        tv_option.setBackgroundResource(answerType == 1 ? R.drawable.shape_ffffff_oval_line_ededed :
                (answerType == 2 ? R.drawable.shape_ff6f6d_oval :
                        R.drawable.shape_41d38b_oval));
        // The rl_option_answer border follows the same three-way choice as the letter badge, with
        // states 3 and 4 again sharing one drawable.
        helper.setVisible(R.id.iv_correct_answer, answerType == 3 || answerType == 4)
                .setVisible(R.id.iv_error_answer, answerType == 2)
                .setBackgroundResource(R.id.rl_option_answer, answerType == 1 ? R.drawable.shape_ffffff_10px_line_eeeeee_1px :
                        (answerType == 2 ? R.drawable.shape_ffffff_10px_line_ff706e_1px :
                                R.drawable.shape_ffffff_10px_line_41d38b_1px));
    }
}
