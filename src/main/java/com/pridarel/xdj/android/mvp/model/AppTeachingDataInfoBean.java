/*
 * Holds a tInfo list of teaching items, each an Id, a Name, a Title and an sPlayUrl, all strings
 * stored exactly as set. The getter returns the list itself, so callers share it and can alter it.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppTeachingDataInfoBean {
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private String Id;
        private String Name;
        private String Title;
        /**
         * sPlayUrl is not checked or parsed here; an empty or null value passes through unchanged.
         */
        private String sPlayUrl;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSPlayUrl() {
            return sPlayUrl;
        }

        public void setSPlayUrl(String sPlayUrl) {
            this.sPlayUrl = sPlayUrl;
        }
    }
}
