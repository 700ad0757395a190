/*
 * Groups a named set of exercise entries: an outer name plus a list of nested TInfoBean records,
 * each a flat record of ints and strings. Both levels are plain accessors with no logic. Ordering
 * the list and acting on each entry's bDelete value happen outside this class.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class TeacherExercisesInfoBean {
    private String sName;
    /**
     * The list is stored by reference and may be null until setTInfo is called. The outer sName
     * and each entry's sName are separate fields.
     */
    private List<TInfoBean> tInfo;

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public List<TInfoBean> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBean> tInfo) {
        this.tInfo = tInfo;
    }

    /**
     * Being static, it can be created without an outer instance. Its simple name matches the
     * nested class in WebTeacherInfoBean, but inside each outer class the unqualified name means
     * that class's own nested type.
     */
    public static class TInfoBean {
        private int nClass;
        private int nIndex;
        private String sPic;
        private int bDelete;
        private String sExTopId;
        private String sEnd;
        private String sName;
        private int nNum;
        /**
         * sStart and sEnd are kept as raw strings, so no date parsing or start-before-end check
         * happens here.
         */
        private String sStart;

        public int getNClass() {
            return nClass;
        }

        public void setNClass(int nClass) {
            this.nClass = nClass;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getSPic() {
            return sPic;
        }

        public void setSPic(String sPic) {
            this.sPic = sPic;
        }

        public int getBDelete() {
            return bDelete;
        }

        public void setBDelete(int bDelete) {
            this.bDelete = bDelete;
        }

        public String getSExTopId() {
            return sExTopId;
        }

        public void setSExTopId(String sExTopId) {
            this.sExTopId = sExTopId;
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

        public int getNNum() {
            return nNum;
        }

        public void setNNum(int nNum) {
            this.nNum = nNum;
        }

        public String getSStart() {
            return sStart;
        }

        public void setSStart(String sStart) {
            this.sStart = sStart;
        }
    }
}
