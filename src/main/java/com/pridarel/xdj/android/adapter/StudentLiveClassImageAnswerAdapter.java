/*
 * Shows the image options of a live-class question, each with an option label and a static or
 * animated picture. Once a selection is passed to update, each row is coloured by comparing that
 * selection with the item's picture address. The comparison picks one of four states, which drive
 * the label colours, the card border and the correct or wrong overlays.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.util.BindingUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class StudentLiveClassImageAnswerAdapter extends BaseQuickAdapter<ExercisesAnswerBean, BaseViewHolder> {

    /**
     * Picture address of the chosen option. Null or empty means nothing is chosen, so every row
     * stays in state 1.
     */
    private String selectAnswer;
    public void update(String select) {
        selectAnswer=select;
        notifyDataSetChanged();
    }

    public StudentLiveClassImageAnswerAdapter(int layoutResId, @Nullable List<ExercisesAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesAnswerBean item) {
        /**
         * state 1 正常 2 错误答案 3正确答案(未选中) 4 正确答案选中了
         */
        int state=1;
        // getsPic is read before its empty check below, so the comparison is made on the
        // non-empty selection.
        if(!TextUtils.isEmpty(selectAnswer)){
            // With a selection, the chosen right answer becomes state 4 and a chosen wrong one
            // becomes state 2. Any other right answer becomes state 3, and the rest stay at 1. For
            // example, choosing a wrong picture paints it red and still marks the right one green.
            if(selectAnswer.equals(item.getsPic()) && item.getIsRight()==1){
                //选中了正确的答案
                state=4;
            }else if(selectAnswer.equals(item.getsPic()) && item.getIsRight()!=1){
                //选中了错误的答案
                state=2;
            }else if(!selectAnswer.equals(item.getsPic()) && item.getIsRight()==1){
                //正确的答案
                state=3;
            }
        }
        ImageView ivAnswer=helper.getView(R.id.iv_answer);
        GifImageView givAnswer=helper.getView(R.id.giv_answer);
        // When the address is empty, neither image view is changed on this bind.
        if(!TextUtils.isEmpty(item.getsPic())){
            // Any address containing ".gif" goes to the GIF view. The unused view is made
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            if(item.getsPic().contains(".gif")){
                givAnswer.setVisibility(View.VISIBLE);
                ivAnswer.setVisibility(View.INVISIBLE);
                BindingUtils.loadGifImage(getContext(),givAnswer,item.getsPic());
            }else {
                givAnswer.setVisibility(View.INVISIBLE);
                ivAnswer.setVisibility(View.VISIBLE);
                BindingUtils.loadCenterCropImage(getContext(), ivAnswer, item.getsPic());
            }
        }

        TextView tvOption=helper.getView(R.id.tv_option);
        tvOption.setText(item.getOption());
        tvOption.setTextColor(getContext().getResources().getColor(state==1?R.color.color333333:R.color.colorFFFFFF));
        // States 3 and 4 get identical styling, so a right answer the user chose looks the same as
        // one they missed.
        tvOption.setBackgroundResource(state==1? R.drawable.shape_ffffff_oval_line_ededed:(state==2?R.drawable.shape_ff6f6d_oval:R.drawable.shape_41d38b_oval));

        helper.setBackgroundResource(R.id.rl_option_answer,state==1? R.drawable.shape_ffffff_10px_line_eeeeee_1px : (state==2?R.drawable.shape_ffffff_10px_line_ff706e_1px:R.drawable.shape_ffffff_10px_line_41d38b_1px))   //01 背景 边框
                .setVisible(R.id.iv_correct_answer, state==3||state==4) //03 是否是正确答案大边框的阴影
                .setVisible(R.id.iv_error_answer,state==2);//02 是否是错误答案的阴影
    }
}
