/*
 * Holds one course catalog row (chapter, index, state, date and introduction) as an item for a
 * multi-type list adapter.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseCatalogBean implements MultiItemEntity {
    private String sChapter;
    private int nIndex;
    private int nStates;
    private String sDate;//直播时间
    private String introduce;//简介

    public int getNIndex() {
        return nIndex;
    }

    public void setNIndex(int nIndex) {
        this.nIndex = nIndex;
    }

    public String getSDate() {
        return sDate;
    }

    public void setSDate(String sDate) {
        this.sDate = sDate;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSChapter() {
        return sChapter;
    }

    public void setSChapter(String sChapter) {
        this.sChapter = sChapter;
    }

    public int getNStates() {
        return nStates;
    }

    public void setNStates(int nStates) {
        this.nStates = nStates;
    }

    /**
     * Every instance reports item type 2 whatever its fields hold, so a multi-item adapter from
     * this library picks the layout it keyed to 2 for every catalog row.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}
