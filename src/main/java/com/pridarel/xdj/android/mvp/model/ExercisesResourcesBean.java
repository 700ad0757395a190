/*
 * Holds one tInfo value, a String here rather than a list.
 */
package com.pridarel.xdj.android.mvp.model;

public class ExercisesResourcesBean {

    private String tInfo;

    public String getTInfo() {
        return tInfo;
    }

    public void setTInfo(String tInfo) {
        this.tInfo = tInfo;
    }
}
