/*
 * Binds answer record beans to rows that show an option label and a picture, always in the neutral
 * style with no right or wrong marking. The picture goes to a GIF view or a plain image view,
 * depending on its address, and the other view is hidden.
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
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.util.BindingUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 作答记录列表的适配器
 */
public class AnswerRecordImageAdapter extends BaseQuickAdapter<AppExercisesInfoBean.TInfoBean.TAnswerBean, BaseViewHolder> {
    public AnswerRecordImageAdapter(int layoutResId, @Nullable List<AppExercisesInfoBean.TInfoBean.TAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppExercisesInfoBean.TInfoBean.TAnswerBean item) {

        ImageView imageView = helper.getView(R.id.iv_answer);
        GifImageView gifImageView = helper.getView(R.id.giv_answer);
        // When the picture address is empty, neither view's visibility or image is touched here.
        if (!TextUtils.isEmpty(item.getsPic())) {
            // Any address containing ".gif" anywhere, not just at the end, takes the GIF path.
            if (item.getsPic().contains(".gif")) {
                gifImageView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden view's space, so both branches keep
                // the same row size.
                imageView.setVisibility(View.INVISIBLE);
                BindingUtils.loadGifImage(getContext(), gifImageView, item.getsPic());
            } else {
                gifImageView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(getContext(), imageView, item.getsPic());
            }
        }
        // The label is always styled neutrally, matching code 1 of the voice explanation grid.
        TextView textView = helper.getView(R.id.tv_option);
        textView.setText(item.getOption());
        textView.setTextColor(getContext().getResources().getColor(R.color.color333333));
        textView.setBackgroundResource(R.drawable.shape_ffffff_oval_line_ededed);

        // The correct and error icons are always hidden, so records never show a verdict.
        helper.setBackgroundResource(R.id.rl_option_answer, R.drawable.shape_ffffff_10px_line_eeeeee_1px)
                .setVisible(R.id.iv_correct_answer, false)
                .setVisible(R.id.iv_error_answer, false);
    }
}
