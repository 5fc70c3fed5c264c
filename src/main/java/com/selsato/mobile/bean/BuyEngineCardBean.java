/*
 * Holds the card purchase result as a read-only code and message.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST cardplan.
 */
public class BuyEngineCardBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
