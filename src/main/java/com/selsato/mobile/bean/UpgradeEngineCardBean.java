/*
 * Holds a code and a message string, both read-only through getters.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST cardplan/upgrade/{username}.
 */
public class UpgradeEngineCardBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
