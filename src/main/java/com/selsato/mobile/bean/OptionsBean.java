/*
 * Holds a code, a message and an untyped data Object, so a caller must check its runtime type
 * before casting it.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET dcnn/tunnel/options.
 */
public class OptionsBean {
    private String code;
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
