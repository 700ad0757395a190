/*
 * Holds a list of TInfoBean entries, each giving an index, chapter, date, name and two int fields,
 * nAITop and nStates. Values pass straight through setters and getters with no checks, so a field
 * that is never set keeps 0 or null.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAIClassTimeBean {

    /**
     * Null until setTInfo runs, and getTInfo exposes the stored list directly rather than a copy.
     */
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private int nIndex;
        private String sChapter;
        private String sDate;
        /**
         * The int fields default to 0 and the strings to null when never set.
         */
        private int nAITop;
        private int nStates;
        private String sName;

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getSChapter() {
            return sChapter;
        }

        public void setSChapter(String sChapter) {
            this.sChapter = sChapter;
        }

        public String getSDate() {
            return sDate;
        }

        public void setSDate(String sDate) {
            this.sDate = sDate;
        }

        public int getNAITop() {
            return nAITop;
        }

        public void setNAITop(int nAITop) {
            this.nAITop = nAITop;
        }

        public int getNStates() {
            return nStates;
        }

        public void setNStates(int nStates) {
            this.nStates = nStates;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }
    }
}
