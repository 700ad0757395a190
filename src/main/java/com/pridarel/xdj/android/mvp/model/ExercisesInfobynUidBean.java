/*
 * Holds a user's exercise data: an outer sName plus a tInfo list of exercise records, each of
 * which holds a tAlready list of answered items. Data flows strictly downward: records own their
 * tAlready lists, and no entry points back to its record or to the outer bean. Everything is
 * stored as given, with null lists and strings and zero ints until set.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class ExercisesInfobynUidBean {
    /**
     * This outer sName is separate from the sName inside each record. The outer accessor is
     * getsName and the inner one getSName, so a rename must keep them apart.
     */
    private String sName;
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

    public static class TInfoBean {
        private int nIndex;
        private String sPic;
        private int nSource;
        private String sName;
        private String sExTopId;
        /**
         * sStart, sEnd and time are kept as raw strings; nothing here parses them or checks that
         * the start comes before the end.
         */
        private String sStart;
        private String time;
        private String sEnd;
        private List<TAlreadyBean> tAlready;

        public String getSEnd() {
            return sEnd;
        }

        public void setSEnd(String sEnd) {
            this.sEnd = sEnd;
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

        public int getNSource() {
            return nSource;
        }

        public void setNSource(int nSource) {
            this.nSource = nSource;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getSExTopId() {
            return sExTopId;
        }

        public void setSExTopId(String sExTopId) {
            this.sExTopId = sExTopId;
        }

        public String getSStart() {
            return sStart;
        }

        public void setSStart(String sStart) {
            this.sStart = sStart;
        }

        public List<TAlreadyBean> getTAlready() {
            return tAlready;
        }

        public void setTAlready(List<TAlreadyBean> tAlready) {
            this.tAlready = tAlready;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * One answered item. bRight is an int rather than a boolean, so it defaults to 0 and is
         * not limited to two values; nIndex and nTop are plain ints with no range check.
         */
        public static class TAlreadyBean {
            private int nIndex;
            private String sExId;
            private String sAnswer;
            private int bRight;
            private int nTop;

            public int getNIndex() {
                return nIndex;
            }

            public void setNIndex(int nIndex) {
                this.nIndex = nIndex;
            }

            public String getSAnswer() {
                return sAnswer;
            }

            public void setSAnswer(String sAnswer) {
                this.sAnswer = sAnswer;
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

            public int getNTop() {
                return nTop;
            }

            public void setNTop(int nTop) {
                this.nTop = nTop;
            }
        }
    }
}
