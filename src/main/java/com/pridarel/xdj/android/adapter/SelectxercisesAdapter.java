/*
 * Lists exercise entries by name and marks the one whose id equals the id last passed to
 * updateData. A published badge shows only when the entry has both a non-empty start value and a
 * non-empty end value.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;

import java.util.List;

public class SelectxercisesAdapter extends BaseQuickAdapter<TeacherExercisesInfoBean.TInfoBean, BaseViewHolder> {

    private String sExTopId;

    public SelectxercisesAdapter(int layoutResId, @Nullable List<TeacherExercisesInfoBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the selected id and redraws every row, so the old mark clears and the new one
     * appears; a null or empty id marks no row.
     */
    public void updateData(String sExTopId) {
        this.sExTopId = sExTopId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherExercisesInfoBean.TInfoBean item) {

        helper.setVisible(R.id.iv_selected, !TextUtils.isEmpty(sExTopId) && sExTopId.equals(item.getSExTopId())) //01 是否选中
                .setVisible(R.id.tv_published,!TextUtils.isEmpty(item.getSStart()) && !TextUtils.isEmpty(item.getSEnd()) )
                .setText(R.id.tv_name, item.getSName());  //02 标题
    }


}
