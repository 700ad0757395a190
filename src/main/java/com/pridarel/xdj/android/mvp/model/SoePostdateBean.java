/*
 * sessionId stays null unless filled by reflective parsing.
 */
package com.pridarel.xdj.android.mvp.model;

/**
 * 语音评测提交的返回：评测会话id，之后用它查询得分（SoeGetsourceBean）。
 */
public class SoePostdateBean {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
