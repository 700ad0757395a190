package com.pridarel.xdj.android.mvp.model;

/**
 * 微信 OAuth2 用 code 换取 access_token 的返回（api.weixin.qq.com/sns/oauth2/access_token）。
 * Field names are the keys of WeChat's JSON reply.
 */
public class WxAccessTokenBean {
    private String access_token;
    /**
     * In seconds, so 7200 would mean the token lapses two hours after the reply. Keep the time of
     * the reply to work out when it lapses.
     */
    private int expires_in;//access_token 有效期，秒
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionid() {
        return unionid;
    }
}
