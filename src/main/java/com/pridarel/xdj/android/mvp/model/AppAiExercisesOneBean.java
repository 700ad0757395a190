/*
 * Holds a list of TInfoBean rows, each carrying a user id, a group, an int bRight, an exercise id
 * string sExId, nSecond, nIndex, nAIIndex and a name. Every field is copied in and out by
 * accessors with no checks or derived values.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAiExercisesOneBean {

    /**
     * Null until setTInfo runs, and getTInfo returns the stored list itself.
     */
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private int nGroup;
        private int bRight;
        /**
         * sExId is a string while the other ids here are ints, so equality checks on it need
         * equals.
         */
        private String sExId;
        /**
         * nIndex and nAIIndex are separate ints, and nothing here keeps them in step.
         */
        private int nSecond;
        private int nIndex;
        private String sName;
        private int nAIIndex;
        private int nUid;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNAIIndex() {
            return nAIIndex;
        }

        public void setNAIIndex(int nAIIndex) {
            this.nAIIndex = nAIIndex;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public int getNSecond() {
            return nSecond;
        }

        public void setNSecond(int nSecond) {
            this.nSecond = nSecond;
        }

        public String getSExId() {
            return sExId;
        }

        public void setSExId(String sExId) {
            this.sExId = sExId;
        }

        public int getBRight() {
            return bRight;
        }

        public void setBRight(int bRight) {
            this.bRight = bRight;
        }

        public int getNGroup() {
            return nGroup;
        }

        public void setNGroup(int nGroup) {
            this.nGroup = nGroup;
        }
    }
}
