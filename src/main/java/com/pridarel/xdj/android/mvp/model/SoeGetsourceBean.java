package com.pridarel.xdj.android.mvp.model;

/**
 * Holds an average score and a scoring-state flag.
 */
public class SoeGetsourceBean {
    private double nSource;//用户平均分
    /**
     * This is a boolean, so true corresponds to "scored" and false to "not scored".
     */
    private boolean nStates;//考试计分状态 1计分 0未计分

    public boolean getnStates() {
        return nStates;
    }

    public void setnStates(boolean nStates) {
        this.nStates = nStates;
    }

    public double getNSource() {
        return nSource;
    }

    public void setNSource(double nSource) {
        this.nSource = nSource;
    }


}
