/*
 * Holds the fields of a WeChat OAuth access token response; the snake_case field names match that
 * response's keys. Text getters and setters replace null with "", and expires_in is a primitive
 * int that reads 0 when unset.
 */
package com.norrinex.net.entity;

public class WeChatAccessTokenBean {
    private String access_token;
    /**
     * Primitive, so a missing value reads 0.
     */
    private int expires_in;
    private String openid;
    private String refresh_token;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        // An absent token reads as "", so a check for empty replaces a null check.
        return access_token == null ? "" : access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public String getRefresh_token() {
        return refresh_token == null ? "" : refresh_token;
    }

    public String getScope() {
        return scope == null ? "" : scope;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token == null ? "" : access_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setOpenid(String openid) {
        this.openid = openid == null ? "" : openid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token == null ? "" : refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope == null ? "" : scope;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid == null ? "" : unionid;
    }
}
