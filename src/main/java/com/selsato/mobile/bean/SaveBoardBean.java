/*
 * Carries code, data and message, all strings, with getters and no setters.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST situations.
 */
public class SaveBoardBean {
    private String code;
    private String data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
