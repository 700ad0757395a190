/*
 * Holds one answer entry as plain mutable state: an answer string, an int read back as IsRight, an
 * order number, an index and a picture string, with no validation.
 */
package com.pridarel.xdj.android.mvp.model;

public class AnalysisReportInfoBean {
    private String Answer;
    private int IsRight;
    private int OrderNum;
    /**
     * All int fields start at 0 and the strings at null until a setter runs, and nothing here ties
     * index to OrderNum.
     */
    private int index;
    private String sPic;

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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
