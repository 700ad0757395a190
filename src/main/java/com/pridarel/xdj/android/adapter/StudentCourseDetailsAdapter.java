/*
 * Builds a course detail list that mixes two row kinds. Type 1 rows show the introduction text;
 * type 2 rows show a catalog entry with its chapter, date, a two-digit number and a status label.
 * The label depends on the entry's state and on how far the current time is from the timestamp
 * parsed from its date. So the same data can show a different label on a later bind.
 */
package com.pridarel.xdj.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.CourseCatalogBean;
import com.pridarel.xdj.android.mvp.model.CourseIntroductionTextBean;
import com.pridarel.xdj.android.util.DateUtils;

import java.util.List;

public class StudentCourseDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public StudentCourseDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        // convert handles only these two type numbers; any other type falls to the default branch
        // and nothing is bound.
        addItemType(1, R.layout.item_course_introduction_text);
        addItemType(2, R.layout.item_course_catalog);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1: {
                TextView tvIntroduce = helper.getView(R.id.tv_introduce);
                // The instanceof checks guard the casts, so an item that reports type 1 or 2 but
                // is of another class leaves the row's views as they were.
                if (item instanceof CourseIntroductionTextBean) {
                    tvIntroduce.setText(((CourseIntroductionTextBean) item).getIntroduce());
                }
                break;
            }
            case 2: {
                TextView tvIndex = helper.getView(R.id.tv_index);
                TextView tvPlayback = helper.getView(R.id.tv_playback);
                TextView tvStartClass = helper.getView(R.id.tv_start_class);
                TextView tvNotStarted = helper.getView(R.id.tv_not_started);
                TextView tvChapter = helper.getView(R.id.tv_chapter);
                TextView tvDate = helper.getView(R.id.tv_date);
                if (item instanceof CourseCatalogBean) {
                    CourseCatalogBean courseCatalogBean = (CourseCatalogBean) item;
                    tvChapter.setText(courseCatalogBean.getSChapter());
                    tvDate.setText(courseCatalogBean.getSDate());  //01 章节时间

                    // The layout position is shown padded to two digits below 10: position 3 shows
                    // "03" and position 12 shows "12".
                    tvIndex.setText(helper.getLayoutPosition() > 9 ? String.valueOf(helper.getLayoutPosition()) : "0" + helper.getLayoutPosition());   //02 顺序

                    // The date text is turned into epoch milliseconds and compared below against
                    // System.currentTimeMillis.
                    long time=DateUtils.getTimestamp(courseCatalogBean.getSDate());

                    // With state 0, all status labels are hidden once the start time has passed.
                    if(  courseCatalogBean.getNStates()==0){
                        // Each branch below sets all three labels, so at most one label shows and
                        // nothing carries over from a recycled row.
                        if (System.currentTimeMillis() < time) {
                            // Within 600000 ms (ten minutes) of the start, the in-class label
                            // shows. For example, 9 minutes ahead shows in class, and 11 minutes
                            // ahead shows not started.
                            if( time - System.currentTimeMillis() <=10*60*1000){
                                //上课中
                                tvPlayback.setVisibility(View.GONE);
                                tvStartClass.setVisibility(View.VISIBLE);
                                tvNotStarted.setVisibility(View.GONE);
                            }else {
                                //未开始
                                tvPlayback.setVisibility(View.GONE);
                                tvStartClass.setVisibility(View.GONE);
                                tvNotStarted.setVisibility(View.VISIBLE);
                            }

                        } else {
                            tvPlayback.setVisibility(View.GONE);
                            tvStartClass.setVisibility(View.GONE);
                            tvNotStarted.setVisibility(View.GONE);
                        }
                    }else if(courseCatalogBean.getNStates()==1){
                        //直播 小于10分钟上课中
                        if (System.currentTimeMillis() < time) {
                            if( time - System.currentTimeMillis() <=10*60*1000){
                                //上课中
                                tvPlayback.setVisibility(View.GONE);
                                tvStartClass.setVisibility(View.VISIBLE);
                                tvNotStarted.setVisibility(View.GONE);
                            }else {
                                //未开始
                                tvPlayback.setVisibility(View.GONE);
                                tvStartClass.setVisibility(View.GONE);
                                tvNotStarted.setVisibility(View.VISIBLE);
                            }

                        } else {
                            //开始时间已过 一天内显示上课中，超过一天显示回放
                            if(System.currentTimeMillis()-time<=24*60*60*1000){
                                tvPlayback.setVisibility(View.GONE);
                                tvStartClass.setVisibility(View.VISIBLE);
                                tvNotStarted.setVisibility(View.GONE);
                            }else {
                                tvPlayback.setVisibility(View.VISIBLE);
                                tvStartClass.setVisibility(View.GONE);
                                tvNotStarted.setVisibility(View.GONE);
                            }
                        }
                    }else if(  courseCatalogBean.getNStates()==2){
                        // State 2 always shows playback, whatever the date. A state outside 0 to 2
                        // sets no visibility at all, so a recycled row keeps the labels it showed
                        // before.
                        tvPlayback.setVisibility(View.VISIBLE);   //回放
                        tvStartClass.setVisibility(View.GONE);   //上课中
                        tvNotStarted.setVisibility(View.GONE);   //未开始
                    }

                }
                break;
            }

            default:
                break;
        }
    }
}
