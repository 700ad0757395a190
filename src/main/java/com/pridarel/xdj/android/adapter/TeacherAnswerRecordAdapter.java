/*
 * Binds answer-record rows with a 1-based index, a correct ratio and a question kind. The kind is
 * derived from which media fields the record has.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.TeacherAnswerRecordBean;
import com.pridarel.xdj.android.util.BigDecimalUtil;

import java.util.List;

public class TeacherAnswerRecordAdapter extends BaseQuickAdapter<TeacherAnswerRecordBean, BaseViewHolder> {

    public TeacherAnswerRecordAdapter(@LayoutRes int layoutResId, @Nullable List<TeacherAnswerRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherAnswerRecordBean item) {
        // The kind defaults to a single-choice picture question. Non-empty audio makes it an audio
        // question. With no audio, if both front and back are empty, it becomes a word question.
        String type = "单选题-图片题";
        if (!TextUtils.isEmpty(item.getAudio())) {
            type = "单选题-音频题";
        } else if (TextUtils.isEmpty(item.getFont()) && TextUtils.isEmpty(item.getBack())) {
            type = "单选题-单词题";
        }

        // Right over total times 100 is passed through BigDecimalUtil.keepTwoDecimals and suffixed
        // with "%".
        double correctRatio = item.getnRight() / item.getnTotal() * 100.0;
        String correctRatioStr = BigDecimalUtil.keepTwoDecimals(correctRatio) + "%";

        // The index is 1-based, so adapter position 0 shows 1.
        helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_correct_ratio, correctRatioStr)
                .setText(R.id.tv_content, type);
    }
}
