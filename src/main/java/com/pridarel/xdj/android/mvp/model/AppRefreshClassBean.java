/*
 * Holds a tInfo list of user records, each with photo, nSex, sName, sOrg, nUid and a nested tData
 * list of index/name/org/campus entries. The layout and accessor names match
 * AppLoginBean.TInfoBean exactly, yet the classes are distinct, so a record from one must be
 * copied field by field to become the other.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppRefreshClassBean {
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private String Photo;
        private int nSex;
        private String sName;
        private String sOrg;
        private int nUid;
        /**
         * tData starts null, so callers iterating it must check for null as well as for an empty
         * list.
         */
        private List<TDataBean> tData;

        /**
         * Getter and setter names capitalize the letter after get/set (getNUid for nUid). Standard
         * JavaBeans introspection therefore names the property NUid, because a name whose first
         * two letters are upper case is left as is.
         */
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

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public List<TDataBean> getTData() {
            return tData;
        }

        public void setTData(List<TDataBean> tData) {
            this.tData = tData;
        }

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
