/*
 * Lists classes with their campus names and marks the one whose index field equals the index last
 * given to refreshData.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;

import java.util.List;

public class StudentSelectClassAdapter extends BaseQuickAdapter<AppOrgCampusNameBean.CampusNameBean, BaseViewHolder> {

   /**
    * -1 means no class is chosen. It is checked first, so an item whose own index is -1 is never
    * marked.
    */
   private int selectClassIndex=-1;

   public StudentSelectClassAdapter(int layoutResId, @Nullable List<AppOrgCampusNameBean.CampusNameBean> data) {
        super(layoutResId, data);
    }

    /**
     * The stored index is compared with each item's getnIndex value, not its position in the list;
     * then every row is redrawn.
     */
    public void refreshData(int selectClassIndex) {
       this.selectClassIndex=selectClassIndex;
       notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrgCampusNameBean.CampusNameBean item) {
        helper.setText(R.id.tv_class,item.getsName())  //01 班级
             .setText(R.id.tv_campus,item.getsCampus())//02 校区
             .setVisible(R.id.iv_class_selected, selectClassIndex!=-1 && selectClassIndex==item.getnIndex()); //03 是否选中
    }

}
