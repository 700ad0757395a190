/*
 * Holds login data: three identity strings at the top level and a tInfo list of user records, each
 * carrying its own tData list of entries with index, name, org and campus fields. Nothing here
 * validates or copies: getters hand back the stored references, and every string or list is null
 * until its setter runs.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppLoginBean {
    private String AppleUserId;
    private String mobile;
    private String OpenId;

    public String getAppleUserId() {
        return AppleUserId;
    }

    public void setAppleUserId(String appleUserId) {
        AppleUserId = appleUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    /**
     * The accessors for tInfo use a capital T (getTInfo) while the field keeps a lower t, so tools
     * that read fields and tools that read accessors see different spellings.
     */
    private List<TInfoBean> tInfo;

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private String Photo;
        /**
         * nSex and nUid are primitives, so an unset value reads as 0 and cannot be told apart from
         * a real 0.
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

        /**
         * Entries here have the same fields as AppOrgCampusNameBean.CampusNameBean, but use
         * getSName-style accessors instead of getsName.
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
