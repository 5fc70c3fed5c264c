/*
 * Holds an error code and message. The no-argument constructor leaves both null; the two-argument
 * one sets them, and there are no setters.
 */
package com.selsato.mobile.bean;

public class ErrorBean {
    private String code;
    private String msg;

    public ErrorBean() {
    }

    public ErrorBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
