/*
 * Pairs an expiringSoon flag with an int state.
 */
package com.pridarel.xdj.android.mvp.model;

public class ExercisesBean {
    private boolean expiringSoon;
    private int state;
    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance needs
     * both values up front.
     */
    public ExercisesBean(boolean expiringSoon, int state) {
        this.expiringSoon = expiringSoon;
        this.state = state;
    }

    public boolean isExpiringSoon() {
        return expiringSoon;
    }

    public void setExpiringSoon(boolean expiringSoon) {
        this.expiringSoon = expiringSoon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
