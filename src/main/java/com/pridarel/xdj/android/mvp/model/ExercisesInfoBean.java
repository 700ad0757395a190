/*
 * Holds one exercise item: type, question, content, titles, font, article, answer, record, audio
 * and background strings, plus an index, an id, a picture flag, two answer lists, and the user's
 * chosen answer with an isRight value. The class only stores values. Nothing compares selectAnswer
 * with rightAnswer or sets isRight from them, so whatever fills the bean must keep them
 * consistent.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class ExercisesInfoBean {

    private String ercisesType;
    private String question;
    private String content;
    private String secondTitle;
    private String font;
    private String article;
    private String rightAnswer;
    private String record;
    /**
     * audio starts as an empty string rather than null, unlike the other strings, so code reading
     * it gets "" until setAudio is called; passing null to setAudio brings back a null.
     */
    private String audio = "";
    private int nIndex;
    private String back;
    private String exercisesId;
    /**
     * picType is set to false explicitly, which is also the default for a boolean field.
     */
    private boolean picType = false;
    /**
     * answerList and selectAnserList are separate lists of different element types, and both start
     * null; their getters return the stored list, not a copy.
     */
    private List<ExercisesAnswerBean> answerList;
    private List<ExercisesSelectAnswerBean> selectAnserList;
    private String selectAnswer;
    /**
     * isRight is an int, not a boolean, so it defaults to 0 and can hold more than two values.
     */
    private int isRight;

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public int getnIndex() {
        return nIndex;
    }

    public void setnIndex(int nIndex) {
        this.nIndex = nIndex;
    }

    public String getErcisesType() {
        return ercisesType;
    }

    public void setErcisesType(String ercisesType) {
        this.ercisesType = ercisesType;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getExercisesId() {
        return exercisesId;
    }

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<ExercisesAnswerBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<ExercisesAnswerBean> answerList) {
        this.answerList = answerList;
    }

    public List<ExercisesSelectAnswerBean> getSelectAnserList() {
        return selectAnserList;
    }

    public void setSelectAnserList(List<ExercisesSelectAnswerBean> selectAnserList) {
        this.selectAnserList = selectAnserList;
    }

    public boolean isPicType() {
        return picType;
    }

    public void setPicType(boolean picType) {
        this.picType = picType;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }
}
