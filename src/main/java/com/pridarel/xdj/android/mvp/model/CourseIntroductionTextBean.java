/*
 * Holds a course title and its introduction text as one row of a multi-type list. The fixed item
 * type is what lets a BaseQuickAdapter multi-type adapter pick the introduction layout for this
 * row instead of the catalog layout.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 课程详情里的简介行，列表中的第一项。
 */
public class CourseIntroductionTextBean implements MultiItemEntity {
    private String courseTitle;//课程名称
    private String introduce;//简介

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Always 1, the introduction layout in Student/TeacherCourseDetailsAdapter; CourseCatalogBean
     * uses 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
