/*
 * Holds one exercise's answer statistics: its id, front and back images, an audio address, and the
 * right and total answer counts. The fields are plain values with getters and setters and no
 * checks.
 */
package com.pridarel.xdj.android.mvp.model;

/**
 * 教师端答题记录的一行：题目id、题面图片/音频，以及答对人数和答题人数。
 */
public class TeacherAnswerRecordBean {
    private String exercisesId;
    private String font;//正面图片
    private String back;//背面图片
    private String audio;//音频
    /**
     * Because these are doubles, nRight / nTotal divides without integer truncation: 3 and 4 give
     * 0.75, while a zero total gives NaN or Infinity.
     */
    private double nRight;//答对人数
    private double nTotal;//答题人数

    public String getExercisesId() {
        return exercisesId;
    }

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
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

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public double getnRight() {
        return nRight;
    }

    public void setnRight(double nRight) {
        this.nRight = nRight;
    }

    public double getnTotal() {
        return nTotal;
    }

    public void setnTotal(double nTotal) {
        this.nTotal = nTotal;
    }
}
