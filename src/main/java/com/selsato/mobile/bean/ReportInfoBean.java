/*
 * Holds a code, a message and a data payload declared as Object, so callers must cast or re-read
 * it before use.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET games/meta/{username}/{report_id}.
 */
public class ReportInfoBean {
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
