/*
 * Holds a list of TInfoBean entries, each with an index, a picture string, a date string, a
 * chapter string, an Introduce text and an int nStates, all set and read through plain accessors.
 * No field is derived from another and nothing is validated.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAIClassInfoBean {


    /**
     * Null until set, and getTInfo returns this same list, not a copy.
     */
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private String Introduce;
        private int nIndex;
        private String sPic;
        /**
         * sDate is held as an unparsed string, and nStates defaults to 0 when never set.
         */
        private String sDate;
        private String sChapter;
        private int nStates;

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String introduce) {
            Introduce = introduce;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getSPic() {
            return sPic;
        }
        public void setSPic(String sPic) {
            this.sPic = sPic;
        }

        public String getSDate() {
            return sDate;
        }

        public void setSDate(String sDate) {
            this.sDate = sDate;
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
    }
}
