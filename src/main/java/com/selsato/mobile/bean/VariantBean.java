/*
 * Holds a code, a message and a data payload typed Object that callers must cast before use.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET dcnn/tunnel/variation.
 */
public class VariantBean {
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
