/*
 * Describes one exercise pushed during a live class: its id, title and type, media references,
 * question text and offered answers, then the student's chosen answer, correctness and timing.
 * Each field has its own setter and no constructor fills them together, so an instance may be only
 * partly populated. Nothing here checks that the fields agree with each other.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class LiveExercisesInfoBean {
    private String exercisesId;
    private String exercisesTitle;
    private String ercisesType;//题型
    private String titleName;//题型名称
    /**
     * Defaults to an empty string rather than null, unlike the other text fields, so getAudio
     * returns "" until a value is set.
     */
    private String audio="";
    private String font;//issue_begin事件传递过来的图片
    private String back;//answer_begin事件传递过来的图片
    /**
     * Stored as an int, unlike the long time fields below, and reads 0 until set.
     */
    private int duration;//issue_begin事件传递过来的视频时长
    private String playUrl;//answer_begin事件传递过来的视频链接
    private String content;
    /**
     * Holds the list reference as given and stays null until setAnswerList is called.
     */
    private List<ExercisesAnswerBean> answerList;
    private String question;//题目问题
    private String selectAnswer;//选择的答案
    /**
     * Defaults to 0, which by the meaning noted here reads as a wrong answer until setIsRight
     * stores a result.
     */
    private int isRight;//是否正确  0 错误  1 正确
    /**
     * isPicType reports false until setPicType(true) is called.
     */
    private boolean picType=false;
    /**
     * All four time values start at 0 and are plain longs. This class never subtracts them, so no
     * elapsed span is derived here from the start and end pairs.
     */
    private long exercisesStart=0;//开始时间
    private long exercisesEnd=0;//结束时间
    private long timeStart=0;//默认秒数
    private long timeEnd=0;//学生提交所用秒数
    public long getExercisesStart() {
        return exercisesStart;
    }

    public void setExercisesStart(long exercisesStart) {
        this.exercisesStart = exercisesStart;
    }

    public long getExercisesEnd() {
        return exercisesEnd;
    }

    public void setExercisesEnd(long exercisesEnd) {
        this.exercisesEnd = exercisesEnd;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }
    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }


    public String getExercisesId() {
        return exercisesId;
    }

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getExercisesTitle() {
        return exercisesTitle;
    }

    public void setExercisesTitle(String exercisesTitle) {
        this.exercisesTitle = exercisesTitle;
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

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPicType() {
        return picType;
    }

    public void setPicType(boolean picType) {
        this.picType = picType;
    }

    public List<ExercisesAnswerBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<ExercisesAnswerBean> answerList) {
        this.answerList = answerList;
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

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
