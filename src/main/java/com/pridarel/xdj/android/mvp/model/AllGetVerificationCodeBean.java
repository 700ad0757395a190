/*
 * Carries one string value, sCode, through a getter and setter with no checks.
 */
package com.pridarel.xdj.android.mvp.model;

public class AllGetVerificationCodeBean {
    private String sCode;

    public String getSCode() {
        return sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }
}
