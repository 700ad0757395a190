package com.pridarel.xdj.android.mvp.model;

/**
 * 习题的一个答案选项。Built from AppExercisesInfoBean.TInfoBean.TAnswerBean and stored with its
 * exercise as JSON, so the field names follow that bean.
 */
public class ExercisesAnswerBean {
    /**
     * Any value other than 1, including the default 0, marks a wrong option.
     */
    private int IsRight;//1 正确答案
    private String Answer;
    private int OrderNum;
    private String PicId;
    private String sPic;
    private String option;//要选择的答案
    /**
     * Whether the student has picked this option; false until set.
     */
    private boolean select;

    public int getIsRight() {
        return IsRight;
    }

    public void setIsRight(int isRight) {
        IsRight = isRight;
    }

    /**
     * SortAnswerFragment matches words by this text, so two options with the same text are
     * interchangeable there.
     */
    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public void setPicId(String picId) {
        PicId = picId;
    }

    public String getsPic() {
        return sPic;
    }

    public void setsPic(String sPic) {
        this.sPic = sPic;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
