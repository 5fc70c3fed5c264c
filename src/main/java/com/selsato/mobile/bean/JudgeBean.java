/*
 * Carries a data string and a message, with no code field.
 */
package com.selsato.mobile.bean;

public class JudgeBean {
    private String data;
    private String msg;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
