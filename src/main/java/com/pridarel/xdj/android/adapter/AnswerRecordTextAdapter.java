/*
 * Binds answer record beans to text rows that show the option and the answer text with the neutral
 * style.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;

import java.util.List;

/**
 * 作答记录列表的适配器
 */
public class AnswerRecordTextAdapter extends BaseQuickAdapter<AppExercisesInfoBean.TInfoBean.TAnswerBean, BaseViewHolder> {
    public AnswerRecordTextAdapter(int layoutResId, @Nullable List<AppExercisesInfoBean.TInfoBean.TAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppExercisesInfoBean.TInfoBean.TAnswerBean item) {
        // Every row turns on the common background and turns off the error and correct backgrounds
        // and both verdict icons, so no row ever shows a right or wrong state, whatever the bean
        // holds.
        helper.setText(R.id.tv_option, item.getOption())
                .setText(R.id.tv_answer, item.getAnswer())
                .setVisible(R.id.iv_common_bg, true)
                .setVisible(R.id.iv_error_bg, false)
                .setVisible(R.id.iv_correct_bg, false)
                .setVisible(R.id.iv_correct_answer, false)
                .setVisible(R.id.iv_error_answer, false);
    }
}
