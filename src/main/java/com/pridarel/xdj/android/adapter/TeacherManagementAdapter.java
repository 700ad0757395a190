/*
 * Binds teacher management rows with a name, an app status and a PC status or validity period.
 * LoadMoreModule lets the list page in more teachers.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.WebTeacherInfoBean;
import com.pridarel.xdj.android.util.BindingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherManagementAdapter extends BaseQuickAdapter<WebTeacherInfoBean.TInfoBean, BaseViewHolder>  implements LoadMoreModule {

    public TeacherManagementAdapter(@LayoutRes int layoutResId, @Nullable List<WebTeacherInfoBean.TInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebTeacherInfoBean.TInfoBean item) {
        CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        // This passes an empty path rather than any teacher photo field.
        BindingUtils.loadImage(getContext(), civ_avatar, "", R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);

//        先判断Pc端的状态 =1则取时间 否则为停用
        String pcEndTimte = "";
        if (item.getNPcStatus() == 1) {
            // With PC status 1, an empty start string shows the "no" text. Otherwise the label
            // shows start~end.
            pcEndTimte = TextUtils.isEmpty(item.getSPcStart()) ? getContext().getString(R.string.no) : item.getSPcStart() + "~" + item.getSPcEnd();
        } else {
            pcEndTimte = getContext().getString(R.string.deactivation);
        }

        // An app status of 1 shows "enabled"; any other value shows "deactivation".
        helper.setText(R.id.tv_name, item.getSName())
                .setText(R.id.tv_app_status, getContext().getString(item.getNStatus() == 1 ? R.string.enabled : R.string.deactivation))
                .setText(R.id.tv_pc_status, pcEndTimte);
    }
}
