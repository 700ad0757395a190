/*
 * Holds a tInfo list of exercise result records, each with an index, a time, nSource, a name and
 * the two counts nWrong and nRight. The values are stored as given: nothing checks that the counts
 * are non-negative or relates them to each other.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppTeachExercisesInfoBean {
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private int nIndex;
        /**
         * time is kept as a raw string with no parsing, so any ordering or arithmetic on it is up
         * to the caller.
         */
        private String time;
        private int nSource;
        private String sName;
        private int nWrong;
        private int nRight;

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getNSource() {
            return nSource;
        }

        public void setNSource(int nSource) {
            this.nSource = nSource;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public int getNWrong() {
            return nWrong;
        }

        public void setNWrong(int nWrong) {
            this.nWrong = nWrong;
        }

        public int getNRight() {
            return nRight;
        }

        public void setNRight(int nRight) {
            this.nRight = nRight;
        }
    }
}
