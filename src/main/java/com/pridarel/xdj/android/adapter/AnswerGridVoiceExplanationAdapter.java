/*
 * Binds answer option beans to grid rows that show an option label and an answer image, styled by
 * comparing each option with the stored right and selected options. Callers set both options
 * through update, which redraws every row. Each convert call turns that comparison into one of
 * four style codes, and the code then picks the label colour, the label background, the row border
 * and the tick or cross icons.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AnswerVerticalVoiceExplanationBean;
import com.pridarel.xdj.android.util.BindingUtils;

import java.util.List;

/**
 * 纵向类型列表的适配器
 */
class AnswerGridVoiceExplanationAdapter extends BaseQuickAdapter<AnswerVerticalVoiceExplanationBean.AnswerOptionBean, BaseViewHolder> {
    public AnswerGridVoiceExplanationAdapter(int layoutResId, @Nullable List<AnswerVerticalVoiceExplanationBean.AnswerOptionBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both fields stay null until update is called, so before that every row uses the neutral
     * style.
     */
    private String rightoption;
    private String selectoption;

    /**
     * Redraws every visible row, because any row's style can change when either option changes.
     */
    public void update(String rightoption, String selectoption) {
        this.rightoption = rightoption;
        this.selectoption = selectoption;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerVerticalVoiceExplanationBean.AnswerOptionBean item) {
        // Style codes: 1 neutral, 2 selected but wrong, 3 right but not selected, 4 selected and
        // right.
        int optionType = 1;

        // With no selection, all rows stay neutral; with a selection, rows that are neither
        // selected nor right also stay at 1.
        if (!TextUtils.isEmpty(selectoption)) {
            if (item.getOption().equals(selectoption) && item.getOption().equals(rightoption)) {//当前选中是和正确答案相同 显示正确
                optionType = 4;
            } else if (item.getOption().equals(selectoption) && !item.getOption().equals(rightoption)) {//当前选中不是正确答案，显示错误
                optionType = 2;
            } else if (!item.getOption().equals(selectoption) && item.getOption().equals(rightoption)) {//当前没有选中，但是正确答案显示正确
                optionType = 3;
            }
        }

        ImageView imageView = helper.getView(R.id.iv_answer);
        BindingUtils.loadImage(getContext(), imageView, item.getAnswer());

        TextView textView = helper.getView(R.id.tv_option);
        textView.setText(item.getOption());
        // Only code 1 uses dark text; codes 2 to 4 use white text on a filled circle.
        textView.setTextColor(getContext().getResources().getColor(optionType == 1 ? R.color.color333333 : R.color.colorFFFFFF));
        // Code 2 gets the red-toned oval; codes 3 and 4 share the green-toned one.
        textView.setBackgroundResource(optionType == 1 ? R.drawable.shape_ffffff_oval_line_ededed : (optionType == 2 ? R.drawable.shape_ff6f6d_oval : R.drawable.shape_41d38b_oval));

        // The tick icon shows for codes 3 and 4 and the cross only for code 2, so a wrong pick
        // shows a cross while the right option shows a tick.
        helper.setBackgroundResource(R.id.rl_option_answer, optionType == 1 ? R.drawable.shape_ffffff_10px_line_eeeeee_1px : (optionType == 2 ? R.drawable.shape_ffffff_10px_line_ff706e_1px : R.drawable.shape_ffffff_10px_line_41d38b_1px))
                .setVisible(R.id.iv_correct_answer, optionType == 3 || optionType == 4)
                .setVisible(R.id.iv_error_answer, optionType == 2);
    }
}
