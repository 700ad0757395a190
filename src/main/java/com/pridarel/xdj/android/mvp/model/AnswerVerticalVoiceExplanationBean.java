package com.pridarel.xdj.android.mvp.model;

/**
 * Holder of the option bean that AnswerGridVoiceExplanationBean's answerOptionList and
 * AnswerGridVoiceExplanationAdapter work with.
 */
public class AnswerVerticalVoiceExplanationBean {

    /**
     * 选项（option）和选项图片（answer）。
     * A separate type, as AnswerGridVoiceExplanationBean documents, that takes its fields and
     * accessors from AnswerGridVoiceExplanationBean.AnswerOptionBean instead of repeating them.
     */
    public static class AnswerOptionBean extends AnswerGridVoiceExplanationBean.AnswerOptionBean {
    }
}
