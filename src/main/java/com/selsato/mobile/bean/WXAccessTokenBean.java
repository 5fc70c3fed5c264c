/*
 * Holds access_token, refresh_token, openid and scope strings plus an int expires_in, all
 * read-only; no time of receipt is stored next to expires_in.
 */
package com.selsato.mobile.bean;

public class WXAccessTokenBean {
    private String access_token;
    private int expires_in;
    private String openid;
    private String refresh_token;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }
}
