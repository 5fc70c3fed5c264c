/*
 * Carries a token response: an access token and a refresh token with their token type, plus the
 * user's code, name, nickname, two photo fields and an int status. The class has only private
 * fields and getters and nothing assigns them, so every value stays null or 0 unless it is set
 * from outside by reflection.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST oauth/token.
 */
public class LoginBean {
    private String access_token;
    private String code;
    private String nickname;
    private String photo;
    private String photoFile;
    private String refresh_token;
    private int status;
    private String token_type;
    private String userCode;
    private String username;

    public String getAccess_token() {
        return access_token;
    }

    public String getCode() {
        return code;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getStatus() {
        return status;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUsername() {
        return username;
    }
}
