/*
 * Shows course details as a mixed list of introduction text rows and catalog rows. The constructor
 * registers a layout for each item type, and convert switches on the same type numbers to fill the
 * matching views.
 */
package com.pridarel.xdj.android.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.CourseCatalogBean;
import com.pridarel.xdj.android.mvp.model.CourseIntroductionTextBean;
import com.pridarel.xdj.android.util.DateUtils;

import java.util.List;

public class TeacherCourseDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public TeacherCourseDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 1 uses the introduction layout and type 2 uses the catalog layout. An item with any
        // other type has no registered layout.
        addItemType(1, R.layout.item_teacher_course_introduction_text);
        addItemType(2, R.layout.item_teacher_course_catalog);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                TextView tv_introduce = helper.getView(R.id.tv_introduce);
                // The instanceof checks guard the casts. If an item's type number doesn't match
                // its class, the row's text is left unset.
                if (item instanceof CourseIntroductionTextBean) {
                    tv_introduce.setText(((CourseIntroductionTextBean) item).getIntroduce());
                }
                break;
            case 2:
                TextView tv_index = helper.getView(R.id.tv_index);
                TextView tv_chapter = helper.getView(R.id.tv_chapter);
                TextView tv_date = helper.getView(R.id.tv_date);

                if (item instanceof CourseCatalogBean) {
                    CourseCatalogBean bean = (CourseCatalogBean) item;
                    tv_chapter.setText(bean.getSChapter());
                    tv_date.setText(DateUtils.getYearMonthDayHour(bean.getSDate()));
                    // The index is the adapter position, zero-padded below 10: position 3 shows
                    // "03", and position 10 shows "10". If an introduction row sits at position 0,
                    // catalog entries start counting at "01".
                    tv_index.setText(helper.getAdapterPosition() > 9 ? String.valueOf(helper.getAdapterPosition()) : "0" + helper.getAdapterPosition());
                }
                break;
        }
    }
}
