/*
 * Carries only a code and a message, with no data payload, read through getters.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST cardplan/extend/{username}.
 */
public class ExtendEngineCardBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
