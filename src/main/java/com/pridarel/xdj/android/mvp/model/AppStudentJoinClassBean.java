/*
 * Holds a tInfo list of user records for joining a class: nSex, sName, sOrg, nUid and a nested
 * tData list of index/name/org/campus entries. It matches AppRefreshClassBean.TInfoBean except
 * that it has no Photo field, so data moved between the two loses or lacks the photo.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppStudentJoinClassBean {
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        /**
         * nSex and nUid are ints that read 0 when never set, so a zero here may be either a real
         * value or a missing one.
         */
        private int nSex;
        private String sName;
        private String sOrg;
        private int nUid;
        private List<TDataBean> tData;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNSex() {
            return nSex;
        }

        public void setNSex(int nSex) {
            this.nSex = nSex;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getSOrg() {
            return sOrg;
        }

        public void setSOrg(String sOrg) {
            this.sOrg = sOrg;
        }

        public List<TDataBean> getTData() {
            return tData;
        }

        public void setTData(List<TDataBean> tData) {
            this.tData = tData;
        }

        /**
         * Each entry keeps four independent fields with no link back to its parent record; the
         * parent reaches its entries only through its tData list.
         */
        public static class TDataBean {
            private int nIndex;
            private String sName;
            private String sOrg;
            private String sCampus;

            public String getSCampus() {
                return sCampus;
            }

            public void setSCampus(String sCampus) {
                this.sCampus = sCampus;
            }

            public int getNIndex() {
                return nIndex;
            }

            public void setNIndex(int nIndex) {
                this.nIndex = nIndex;
            }

            public String getSOrg() {
                return sOrg;
            }

            public void setSOrg(String sOrg) {
                this.sOrg = sOrg;
            }

            public String getSName() {
                return sName;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }
        }
    }
}
