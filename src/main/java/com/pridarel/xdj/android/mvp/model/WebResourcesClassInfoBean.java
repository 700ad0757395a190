/*
 * Wraps a single string tInfo with a getter and setter and no other logic.
 */
package com.pridarel.xdj.android.mvp.model;

public class WebResourcesClassInfoBean {
    private String tInfo;

    public String getTInfo() {
        return tInfo;
    }

    public void setTInfo(String tInfo) {
        this.tInfo = tInfo;
    }
}
