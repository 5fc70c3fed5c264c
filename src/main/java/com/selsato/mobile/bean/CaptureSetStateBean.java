/*
 * Holds the state update result as a read-only code and message.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST scan/state.
 */
public class CaptureSetStateBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
