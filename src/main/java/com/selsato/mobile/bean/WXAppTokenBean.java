/*
 * Exposes eight public, mutable string fields directly, with no getters or setters.
 */
package com.selsato.mobile.bean;

public class WXAppTokenBean {
    public String access_token;
    public String nickname;
    public String photo;
    public String photoFile;
    public String refresh_token;
    public String token_type;
    public String usercode;
    public String username;
}
