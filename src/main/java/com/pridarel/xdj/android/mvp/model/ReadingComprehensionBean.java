/*
 * Carries one reading-comprehension item for a multi-type list: the passage, its question, the
 * offered answers, the chosen answer, a second title and the exercise type. Implementing
 * MultiItemEntity lets a multi-item adapter pick the matching layout from getItemType.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ReadingComprehensionBean implements MultiItemEntity {
    private String secondTitle;
    private String article;
    private String ercisesType;
    private String question;
    private List<ExercisesAnswerBean> answerList;
    /**
     * Unlike the fill-blank and sort beans, this starts null, not empty, so it needs a null check
     * before comparing.
     */
    private String selectAnswer;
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

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public List<ExercisesAnswerBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<ExercisesAnswerBean> answerList) {
        this.answerList = answerList;
    }

    @Override
    public int getItemType() {
        // View type 5, kept apart from the 0, 1 and 7 used by the other list beans shown.
        return 5;
    }
}
