/*
 * Holds the cancel result as a read-only code and message, with no data.
 */
package com.selsato.mobile.bean;

/**
 * Response of DELETE scan/code.
 */
public class CaptureCancelLoginBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
