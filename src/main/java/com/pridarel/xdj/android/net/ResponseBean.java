/*
 * Immutable envelope: the constructor sets all three fields and there are no setters. Code is a
 * String, so success is tested with "200".equals(getCode()), not by comparing numbers.
 */
package com.pridarel.xdj.android.net;

/**
 * 接口统一返回：{"Message": ..., "Code": ..., "Data": ...}。Code 为字符串，"200" 表示成功。
 */
public class ResponseBean<T> {

    private String Message;

    private String Code;

    private T Data;

    public ResponseBean(String message, String code, T data) {
        this.Message = message;
        this.Code = code;
        this.Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public String getCode() {
        return Code;
    }

    public T getData() {
        return Data;
    }
}
