/*
 * Wraps a list, tInfo, of TInfoBean entries, each carrying two ints (nIndex, nCount) and three
 * strings (sStart, sEnd, sName). Callers reach entries through getTInfo and read fields through
 * per-field accessors, and nothing is computed or checked.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAIClassAllBean {

    /**
     * Null until setTInfo runs, and the getter hands out the stored list itself, so changes made
     * through it show here.
     */
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        /**
         * Both int fields default to 0, and sStart and sEnd are kept as raw strings with no
         * parsing or ordering check between them.
         */
        private int nIndex;
        private int nCount;
        private String sEnd;
        private String sName;
        private String sStart;

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public int getNCount() {
            return nCount;
        }

        public void setNCount(int nCount) {
            this.nCount = nCount;
        }

        public String getSEnd() {
            return sEnd;
        }

        public void setSEnd(String sEnd) {
            this.sEnd = sEnd;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getSStart() {
            return sStart;
        }

        public void setSStart(String sStart) {
            this.sStart = sStart;
        }
    }
}
