/*
 * Lists organizations and marks the one whose name equals the name last given to refreshData.
 * Until that call, or while the name is empty, no entry is marked.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;

import java.util.List;

public class TeacherSelectMechanismAdapter extends BaseQuickAdapter<AppOrgCampusNameBean, BaseViewHolder> {

    /**
     * This is set only through refreshData, and it is null until then.
     */
    private String selectMechanism;

    public TeacherSelectMechanismAdapter(@LayoutRes int layoutResId, @Nullable List<AppOrgCampusNameBean> data) {
        super(layoutResId, data);
    }

    public void refreshData(String selectMechanism) {
        this.selectMechanism = selectMechanism;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrgCampusNameBean item) {
        // The match is by organization name string equality, so several entries with the same name
        // would all show the mark. An empty or null selection marks none.
        helper.setText(R.id.tv_mechanism, item.getsOrg())
                .setVisible(R.id.iv_mechanism_selected, !TextUtils.isEmpty(selectMechanism) && item.getsOrg().equals(selectMechanism) ? true : false);
    }
}
