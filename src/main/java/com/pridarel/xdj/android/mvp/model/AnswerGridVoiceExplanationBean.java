/*
 * Models one grid item for a multi-item list: an audio path and duration, the right option and the
 * selected option as strings, and a list of option entries, with getItemType fixing the view type
 * at 5. All state is set through setters with no checks, and nothing here compares the selected
 * option to the right one.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AnswerGridVoiceExplanationBean implements MultiItemEntity {
    private String audioPath;
    /**
     * Starts at 0 explicitly, which matches Java's default, and the class does not fix a unit for
     * it.
     */
    private int audioDuration = 0;

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    private String rightoption;

    public String getRightoption() {
        return rightoption;
    }

    public void setRightoption(String rightoption) {
        this.rightoption = rightoption;
    }

    public String getSelectoption() {
        return selectoption;
    }

    public void setSelectoption(String selectoption) {
        this.selectoption = selectoption;
    }

    private String selectoption;
    private List<AnswerVerticalVoiceExplanationBean.AnswerOptionBean> answerOptionList;

    public List<AnswerVerticalVoiceExplanationBean.AnswerOptionBean> getAnswerOptionList() {
        return answerOptionList;
    }

    public void setAnswerOptionList(List<AnswerVerticalVoiceExplanationBean.AnswerOptionBean> answerOptionList) {
        this.answerOptionList = answerOptionList;
    }

    public static class AnswerOptionBean {
        private String option;
        private String answer;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }

    /**
     * Returns the constant 5 for every instance, so a multi-item adapter from the com.chad.library
     * package maps all these beans to the one layout registered under 5, apart from
     * AnswerImageAudioBean's 1.
     */
    @Override
    public int getItemType() {
        return 5;
    }
}
