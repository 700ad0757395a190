/*
 * Holds a tInfo list of chapter entries, each an Id and a Name string; the list and every string
 * stay null until set, and nothing is copied or checked.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class ChapterDataListBean {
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
    }
}
