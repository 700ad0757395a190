/*
 * Holds a list of TInfoBean rows, each with a user id, a name and a photo, the int fields nCount,
 * nStartTime and nOutTime, and the double fields nRight and nTotal. All values are stored and
 * returned as set, with no derived fields.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAiteachInfoBean {

    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private int nUid;
        private int nCount;
        /**
         * nRight and nTotal are doubles while the other numeric fields are ints, so fractional
         * values survive, and code that shows them as whole counts must round or cast.
         */
        private double nRight;
        /**
         * nStartTime and nOutTime are ints in an unstated unit, and nothing checks that one
         * precedes the other.
         */
        private int nStartTime;
        private String sName;
        private int nOutTime;
        private String Photo;
        private double nTotal;

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNCount() {
            return nCount;
        }

        public void setNCount(int nCount) {
            this.nCount = nCount;
        }

        public double getNRight() {
            return nRight;
        }

        public void setNRight(double nRight) {
            this.nRight = nRight;
        }

        public int getNStartTime() {
            return nStartTime;
        }

        public void setNStartTime(int nStartTime) {
            this.nStartTime = nStartTime;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public int getNOutTime() {
            return nOutTime;
        }

        public void setNOutTime(int nOutTime) {
            this.nOutTime = nOutTime;
        }
        public double getNTotal() {
            return nTotal;
        }

        public void setNTotal(double nTotal) {
            this.nTotal = nTotal;
        }
    }
}
