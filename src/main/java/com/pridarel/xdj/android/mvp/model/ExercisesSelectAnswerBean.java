/*
 * Holds one answer string with an int position; the index can be set but not read back from this
 * class.
 */
package com.pridarel.xdj.android.mvp.model;

/**
 * 学生填写/排出的一个答案及其位置。
 */
public class ExercisesSelectAnswerBean {
    private String answer;
    private int index;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
