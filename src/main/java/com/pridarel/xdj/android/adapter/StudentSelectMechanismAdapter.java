/*
 * Lists entries by their getsOrg name and marks the one equal to the name last given to
 * refreshData.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;

import java.util.List;

public class StudentSelectMechanismAdapter extends BaseQuickAdapter<AppOrgCampusNameBean, BaseViewHolder> {

    private String selectMechanism;

    public StudentSelectMechanismAdapter(int layoutResId, @Nullable List<AppOrgCampusNameBean> data) {
        super(layoutResId, data);
    }

    public void refreshData(String selectMechanism) {
        this.selectMechanism=selectMechanism;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrgCampusNameBean item) {
        // The match is exact and case-sensitive, and a null or empty selection marks no row. For
        // example, selecting "A" marks only rows whose name is exactly "A".
        helper.setText(R.id.tv_mechanism,item.getsOrg())  //01 机构
             .setVisible(R.id.iv_mechanism_selected,!TextUtils.isEmpty(selectMechanism) && item.getsOrg().equals(selectMechanism)); //02 是否选中
    }

}
