/*
 * Holds code, data and message strings read through getters, with the same shape as
 * StartFreeEngineBean.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST engines.
 */
public class StartEngineBean {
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
