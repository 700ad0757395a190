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
     * Counts are whole numbers, so getnRight() / getnTotal() is an integer division.
     */
    private int nRight;//答对人数
    private int nTotal;//答题人数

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

    public int getnRight() {
        return nRight;
    }

    public void setnRight(int nRight) {
        this.nRight = nRight;
    }

    public int getnTotal() {
        return nTotal;
    }

    public void setnTotal(int nTotal) {
        this.nTotal = nTotal;
    }
}
