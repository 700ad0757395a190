/*
 * Holds principal login data: mobile, OpenId and AppleUserId strings plus a tInfo list of records
 * with photo, name, sex and index. Compared with AppLoginBean the record is flatter, with no
 * nested list, and uses Name and Sex without the s/n prefixes, so the two cannot stand in for each
 * other.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppPrincipalLoginBean {
    private String mobile;
    private String OpenId;
    private String AppleUserId;
    private List<TInfoBean> tInfo;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }

    public String getAppleUserId() {
        return AppleUserId;
    }

    public void setAppleUserId(String AppleUserId) {
        this.AppleUserId = AppleUserId;
    }

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private String Photo;
        private String Name;
        /**
         * Sex and nIndex are primitives, so an unset value reads as 0, and getSex and getNIndex
         * have no way to signal that a value is absent.
         */
        private int Sex;
        private int nIndex;

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }
    }

}
