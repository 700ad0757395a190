/*
 * Holds one scoring entry for a live class: an integer user id, a photo reference, an integer
 * group number and a score, all through unchecked accessors.
 */
package com.pridarel.xdj.android.mvp.model;

public class LiveScoreBean {
    private int nUid;
    private String Photo;
    private int nGroup;
    private int score;

    public int getnUid() {
        return nUid;
    }

    public void setnUid(int nUid) {
        this.nUid = nUid;
    }

    public String getPhoto() {
        return Photo;
    }

    /**
     * Assigns without this because the field name Photo differs from the parameter only by case.
     */
    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getnGroup() {
        return nGroup;
    }

    public void setnGroup(int nGroup) {
        this.nGroup = nGroup;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
