/*
 * Carries one fill-in-the-blanks item for a multi-type list: the passage, question and content
 * text, the offered answers, and the correct and chosen answers as strings. It implements the
 * adapter library's MultiItemEntity, so a multi-item adapter picks this item's layout from
 * getItemType. Every other member is a plain field accessor with no validation.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FillBlanksBean implements MultiItemEntity {
    private String secondTitle;
    private String article;
    private String ercisesType;
    private String question;
    private String content;
    private List<ExercisesAnswerBean> answerList;
    /**
     * Both answer strings start empty rather than null, so calling equals or length on them before
     * any answer is set does not throw; a setter can still store null.
     */
    private String rightAnswer="";
    private String selectAnswer="";
    private List<ExercisesSelectAnswerBean> selectAnserList;//完形填空
    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getErcisesType() {
        return ercisesType;
    }

    public void setErcisesType(String ercisesType) {
        this.ercisesType = ercisesType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ExercisesAnswerBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<ExercisesAnswerBean> answerList) {
        this.answerList = answerList;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public List<ExercisesSelectAnswerBean> getSelectAnserList() {
        return selectAnserList;
    }

    public void setSelectAnserList(List<ExercisesSelectAnswerBean> selectAnserList) {
        this.selectAnserList = selectAnserList;
    }

    @Override
    public int getItemType() {
        // Fixed view type 1. The list beans shown here use 0, 1, 5 and 7, so changing this could
        // make two item kinds share one layout.
        return 1;
    }
}
