/*
 * Holds one user's profile (photo, nSex, sName, sOrg, nUid) together with a campusNameList of
 * entries: the same fields AppLoginBean.TInfoBean carries, with tData renamed and Photo spelled in
 * lower case. Accessors keep the lower-case prefix letter (getnUid, getsName), unlike the getNUid
 * style in the other beans, so code moving data between them must map each pair by hand.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppOrgCampusNameBean {
    private String photo;
    private int nSex;
    private String sName;
    private String sOrg;
    private int nUid;
    /**
     * campusNameList is null until set, and the getter returns the stored list itself, so changes
     * a caller makes to it show up here.
     */
    private List<CampusNameBean> campusNameList;

    public int getnUid() {
        return nUid;
    }

    public void setnUid(int nUid) {
        this.nUid = nUid;
    }

    public int getnSex() {
        return nSex;
    }

    public void setnSex(int nSex) {
        this.nSex = nSex;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsOrg() {
        return sOrg;
    }

    public void setsOrg(String sOrg) {
        this.sOrg = sOrg;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<CampusNameBean> getCampusNameList() {
        return campusNameList;
    }

    public void setCampusNameList(List<CampusNameBean> campusNameList) {
        this.campusNameList = campusNameList;
    }

    /**
     * One campus entry; nIndex reads 0 when never set.
     */
    public static class CampusNameBean {
        private int nIndex;
        private String sName;
        private String sOrg;
        private String sCampus;

        public String getsCampus() {
            return sCampus;
        }

        public void setsCampus(String sCampus) {
            this.sCampus = sCampus;
        }

        public int getnIndex() {
            return nIndex;
        }

        public void setnIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getsOrg() {
            return sOrg;
        }

        public void setsOrg(String sOrg) {
            this.sOrg = sOrg;
        }

        public String getsName() {
            return sName;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }
    }
}
