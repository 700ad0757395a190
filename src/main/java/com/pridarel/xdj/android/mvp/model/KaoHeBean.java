/*
 * Pairs a string key with two integer counters, both starting at 0, read and written through
 * unchecked getters and setters.
 */
package com.pridarel.xdj.android.mvp.model;

public class KaoHeBean {
    private String key;
    private int nTop=0;
    private int nNum=0;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getnNum() {
        return nNum;
    }

    public void setnNum(int nNum) {
        this.nNum = nNum;
    }

    public int getnTop() {
        return nTop;
    }

    public void setnTop(int nTop) {
        this.nTop = nTop;
    }
}
