/*
 * Holds a response envelope of code, data and message strings, each readable through a getter and
 * with no setter.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET games/report/area/{username}/{report_id}.
 */
public class ReportAreaBean {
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
