/*
 * Carries one flash-card item for a multi-type list: front and back content, an audio reference,
 * the exercise type and the chosen answer. It also holds display flags and a play state that can
 * be changed after creation. As a MultiItemEntity, its getItemType value lets a multi-item adapter
 * choose the flash-card layout, and all other members are unchecked field accessors.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FlashCardBean implements MultiItemEntity {
    private String secondTitle;

    private String font;
    private String audio;
    private String ercisesType;
    private String back;
    /**
     * All three flags start true, so a new card reports the front shown and both auto options on
     * until a setter turns them off.
     */
    private boolean isShowFont=true;
    private boolean imageAuto=true;
    private boolean playAuto=true;
    /**
     * Starts at 0 and stores whatever integer setPlayState receives, with no range check.
     */
    private int playState=0;
    /**
     * Unlike the answer strings in the fill-blank and sort beans, this starts null.
     */
    private String selectAnswer;
    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getErcisesType() {
        return ercisesType;
    }

    public void setErcisesType(String ercisesType) {
        this.ercisesType = ercisesType;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public boolean isShowFont() {
        return isShowFont;
    }

    public void setShowFont(boolean showFont) {
        isShowFont = showFont;
    }

    public boolean isImageAuto() {
        return imageAuto;
    }

    public void setImageAuto(boolean imageAuto) {
        this.imageAuto = imageAuto;
    }

    public boolean isPlayAuto() {
        return playAuto;
    }

    public void setPlayAuto(boolean playAuto) {
        this.playAuto = playAuto;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public int getPlayState() {
        return this.playState;
    }

    public void setPlayState(int playState) {
        this.playState=playState;
    }

    @Override
    public int getItemType() {
        // View type 0, kept distinct from the 1, 5 and 7 used by the other list beans shown.
        return 0;
    }
}
