/*
 * Wraps one TInfoBean that holds two maps keyed by strings. tKaoHe maps each key to a TKaoHeBean
 * with the ints nNum and nTop. tRight maps each key to a list of lists of TRightBean answer
 * entries. A caller reaches one entry with gettRight().get(key).get(i).get(j), so with key k, i=0
 * and j=1 it reads the second entry of the first inner list. Nothing here checks that both maps
 * share keys.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;
import java.util.Map;

public class AppAnalysisReportBean {

    private TInfoBean tInfo;

    public TInfoBean getTInfo() {
        return tInfo;
    }

    public void setTInfo(TInfoBean tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        private Map<String, TKaoHeBean> tKaoHe;
        /**
         * Any level can be absent: get on a key that is not present returns null, and the inner
         * lists carry no size guarantee.
         */
        private Map<String, List<List<TRightBean>>> tRight;

        public Map<String, TKaoHeBean> gettKaoHe() {
            return tKaoHe;
        }

        public void settKaoHe(Map<String, TKaoHeBean> tKaoHe) {
            this.tKaoHe = tKaoHe;
        }

        public Map<String, List<List<TRightBean>>> gettRight() {
            return tRight;
        }

        public void settRight(Map<String, List<List<TRightBean>>> tRight) {
            this.tRight = tRight;
        }

        public static class TRightBean {
            private int IsRight;
            private int OrderNum;
            private String Answer;
            /**
             * sPic starts as an empty string instead of null, so getsPic returns a non-null value
             * unless a setter stores null.
             */
            private String sPic="";

            public String getsPic() {
                return sPic;
            }

            public void setsPic(String sPic) {
                this.sPic = sPic;
            }

            public String getAnswer() {
                return Answer;
            }

            public void setAnswer(String answer) {
                Answer = answer;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int isRight) {
                IsRight = isRight;
            }

            public int getOrderNum() {
                return OrderNum;
            }

            public void setOrderNum(int orderNum) {
                OrderNum = orderNum;
            }
        }

        public static class TKaoHeBean {
            private int nNum;
            private int nTop;

            public int getNNum() {
                return nNum;
            }

            public void setNNum(int nNum) {
                this.nNum = nNum;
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
