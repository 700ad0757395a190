/*
 * Holds an exercises response as a list of TInfoBean entries, each with four int fields and one
 * string, read and written only through getters and setters with no logic.
 */
package com.pridarel.xdj.android.mvp.contract;

import java.util.List;

/**
 * appPrincipalExercises 返回数据
 */
public class AppPrincipalExercisesBean {

    /**
     * Null until setTInfo runs; the getter hands back the stored list itself, so changes callers
     * make to it show up here.
     */
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    /**
     * Static, so entries can be built without an outer bean instance.
     */
    public static class TInfoBean {
        /**
         * nIndex : 0
         * nNowSource : 0
         * nNotFinish : 0
         * sName : string
         * nTopNum : 0
         */

        private int nIndex;
        private int nNowSource;
        private int nNotFinish;
        /**
         * Stays null when unset, while the int fields default to zero.
         */
        private String sName;
        private int nTopNum;

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public int getNNowSource() {
            return nNowSource;
        }

        public void setNNowSource(int nNowSource) {
            this.nNowSource = nNowSource;
        }

        public int getNNotFinish() {
            return nNotFinish;
        }

        public void setNNotFinish(int nNotFinish) {
            this.nNotFinish = nNotFinish;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public int getNTopNum() {
            return nTopNum;
        }

        public void setNTopNum(int nTopNum) {
            this.nTopNum = nTopNum;
        }
    }
}
