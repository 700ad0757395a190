/*
 * Holds a page of teacher records: an integer total and a list of nested TInfoBean entries. Each
 * entry is a flat record with a telephone string, a campus string, status and admin ints, and
 * sPcStart and sPcEnd strings. All members are plain accessors, so nothing here ties nTotal to the
 * list size.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class WebTeacherInfoBean {
    private int nTotal;
    /**
     * Stored by reference and null until setTInfo runs, so code that iterates it needs a null
     * check.
     */
    private List<TInfoBean> tInfo;

    public int getNTotal() {
        return nTotal;
    }

    public void setNTotal(int nTotal) {
        this.nTotal = nTotal;
    }

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    /**
     * Distinct from TeacherExercisesInfoBean.TInfoBean despite the shared simple name, so code
     * that imports both must qualify one of them.
     */
    public static class TInfoBean {
        private int nIndex;
        /**
         * Telephone and Sex start with a capital, so their setters assign without this because the
         * parameter names differ only by case.
         */
        private String Telephone;
        private int Sex;
        private String sCampus;
        private int nPcStatus;
        private int nStatus;
        /**
         * sPcStart and sPcEnd are raw strings with no parsing, and this class never relates
         * nPcStatus to nStatus.
         */
        private String sPcStart;
        private int nAdmin;
        private String sPcEnd;
        private String sName;

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getSPcStart() {
            return sPcStart;
        }

        public void setSPcStart(String sPcStart) {
            this.sPcStart = sPcStart;
        }

        public int getNStatus() {
            return nStatus;
        }

        public void setNStatus(int nStatus) {
            this.nStatus = nStatus;
        }


        public String getSCampus() {
            return sCampus;
        }

        public void setSCampus(String sCampus) {
            this.sCampus = sCampus;
        }

        public String getSPcEnd() {
            return sPcEnd;
        }

        public void setSPcEnd(String sPcEnd) {
            this.sPcEnd = sPcEnd;
        }

        public int getNAdmin() {
            return nAdmin;
        }

        public void setNAdmin(int nAdmin) {
            this.nAdmin = nAdmin;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String telephone) {
            Telephone = telephone;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public int getNPcStatus() {
            return nPcStatus;
        }

        public void setNPcStatus(int nPcStatus) {
            this.nPcStatus = nPcStatus;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int sex) {
            Sex = sex;
        }
    }
}
