/*
 * Holds a list of TInfoBean rows, each with a user id, a group, a name and a photo, plus the int
 * counts nRight, nWrong, nInit and nSecond. The counts are stored as given, and nothing sums them
 * or checks them against each other.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAiExercisesTotalBean {


    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        /**
         * nRight, nWrong and nInit are independent ints defaulting to 0, so a row built with only
         * nRight=3 reports nWrong=0 and nInit=0.
         */
        private int nRight;
        private String sName;
        private int nWrong;
        private int nInit;
        private int nSecond;

        public int getNSecond() {
            return nSecond;
        }

        public void setNSecond(int nSecond) {
            this.nSecond = nSecond;
        }

        /**
         * Photo is a plain string and nUid an int, left at null and 0 if never set.
         */
        private String Photo;
        private int nUid;
        private int nGroup;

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
        public int getNRight() {
            return nRight;
        }

        public void setNRight(int nRight) {
            this.nRight = nRight;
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

        public int getNInit() {
            return nInit;
        }

        public void setNInit(int nInit) {
            this.nInit = nInit;
        }
        public int getNGroup() {
            return nGroup;
        }

        public void setNGroup(int nGroup) {
            this.nGroup = nGroup;
        }
    }
}
