/*
 * Holds a code and a message string, both read through getters without setters.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST infos/nickname/{username}.
 */
public class UserNicknameBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
