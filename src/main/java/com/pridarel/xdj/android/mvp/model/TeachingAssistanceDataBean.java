/*
 * Holds one unit of teaching material and the resources listed under it. expand and request are
 * separate flags: one records whether the unit is open, the other whether its content has already
 * been fetched. A unit can therefore be closed and reopened without another fetch. The unit
 * content list is null until set, and it is stored as given, not copied.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

/**
 * 教辅资料的一个单元（章节）：可展开，展开后列出该单元的音频/视频。
 */
public class TeachingAssistanceDataBean {
    private String id;//章节id
    private String unitName;//单元名称
    /**
     * Changing this flag does not change request or the content list.
     */
    private boolean expand;//是否展开
    /**
     * True once the unit's content has been fetched, so later taps only toggle expand.
     */
    private boolean request;
    /**
     * Null until set; an empty list is a different state from one that was never fetched.
     */
    private List<UnitContentBean> unitContentList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public List<UnitContentBean> getUnitContentList() {
        return unitContentList;
    }

    public void setUnitContentList(List<UnitContentBean> unitContentList) {
        this.unitContentList = unitContentList;
    }

    /**
     * 单元里的一条资源
     */
    public static class UnitContentBean {
        /**
         * Title shown for the resource.
         */
        private String title;
        /**
         * Address used to play the resource.
         */
        private String playUrl;
        private int type;//1 音频，2 视频

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
