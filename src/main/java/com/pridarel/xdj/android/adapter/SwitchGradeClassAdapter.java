/*
 * Lists grade/class names for switching between them. The selection image is shown on the entry
 * whose index equals the teacher class index saved in SpUtil.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.List;

public class SwitchGradeClassAdapter extends BaseQuickAdapter<AppOrgCampusNameBean.CampusNameBean, BaseViewHolder> {

    public SwitchGradeClassAdapter(@LayoutRes int layoutResId, @Nullable List<AppOrgCampusNameBean.CampusNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrgCampusNameBean.CampusNameBean item) {
        // The divider is hidden only on the last row, where the adapter position equals
        // getItemCount() - 1. This way it separates entries without trailing below the list. The
        // selection mark compares the saved index with the item's index, not with its position.
        helper.setText(R.id.tv_grade_class, item.getsName())
                .setVisible(R.id.iv_grade_class, SpUtil.getSelectTeacherClassIndex() == item.getnIndex())
                .setVisible(R.id.v_line, helper.getAdapterPosition() == getItemCount() - 1 ? false : true);
    }
}
