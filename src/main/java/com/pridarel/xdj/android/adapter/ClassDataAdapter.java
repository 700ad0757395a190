/*
 * Shows one row per data bean with its name and a figure summed from the bean's info list: an
 * average score when nType is 1, or a percentage otherwise. Callers choose the figure with
 * updateData, which redraws all rows.
 */
package com.pridarel.xdj.android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.contract.AppPrincipalExercisesBean;
import com.pridarel.xdj.android.mvp.model.ExercisesDataBean;
import com.pridarel.xdj.android.util.BigDecimalUtil;

import java.util.List;

/**
 * 具体数据列表的适配器
 */
public class ClassDataAdapter extends BaseQuickAdapter<ExercisesDataBean.DataBean, BaseViewHolder> {
    /**
     * Defaults to 0, so rows show the percentage until updateData(1) is called.
     */
    private int nType;

    public void updateData(int nType) {
        this.nType = nType;
        notifyDataSetChanged();
    }

    public ClassDataAdapter(int layoutResId, @Nullable List<ExercisesDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesDataBean.DataBean item) {
        List<AppPrincipalExercisesBean.TInfoBean> infoList = item.getInfoList();
        String content = "";
        // A null or empty info list leaves the figure as an empty string.
        if (infoList != null && infoList.size() > 0) {

            double scoreSum = 0;
            double topNum = 0;
            double notFinishNum = 0;
            for (AppPrincipalExercisesBean.TInfoBean infoBean : infoList) {
                scoreSum += infoBean.getNNowSource();
                topNum += infoBean.getNTopNum();
                notFinishNum += infoBean.getNNotFinish();
            }
            if (nType == 1) {
                // The score sum is divided by the finished count (top minus not finished) and
                // truncated, for example 170 / (3 - 1) = 85.
                int score = (int)(scoreSum / (topNum - notFinishNum));
                content = score+"";//均分
            } else {
                // Finished over total times 100, for example (4 - 1) / 4 * 100 = 75, is passed to
                // keepTwoDecimals, and then "%" is appended.
                content =  BigDecimalUtil.keepTwoDecimals(((topNum - notFinishNum) / topNum) * 100) + "%";//正确率
            }
        }
        helper.setText(R.id.tv_class_name, item.getName())
                .setText(R.id.tv_content, content);
    }
}
