/*
 * Carries one sorting-question item for a multi-type list. It has the same text fields, offered
 * answers, selection list and correct and chosen answer strings as the fill-in-the-blanks bean. As
 * a MultiItemEntity it reports a view type that a multi-item adapter uses to choose its layout,
 * and its other members are unchecked accessors.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SortQuestionBean implements MultiItemEntity {
    private String secondTitle;
    private String article;
    private String ercisesType;
    private String question;
    private String content;
    /**
     * Both strings start empty, so a new item has no correct or chosen answer yet but still
     * returns non-null strings.
     */
    private String rightAnswer="";
    private String selectAnswer="";
    /**
     * Unlike the two strings above, this list stays null until its setter runs.
     */
    private List<ExercisesSelectAnswerBean> selectAnserList;//完形填空
    private List<ExercisesAnswerBean> answerList;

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

    public List<ExercisesAnswerBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<ExercisesAnswerBean> answerList) {
        this.answerList = answerList;
    }

    @Override
    public int getItemType() {
        // Must stay distinct from the 0, 1 and 5 used by the other list beans here, or two item
        // kinds would share one layout.
        return 7;
    }
}
