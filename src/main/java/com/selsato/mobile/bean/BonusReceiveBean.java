/*
 * Holds the receive result as a read-only code and message, with no data.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST activities/{activity_id}/receive.
 */
public class BonusReceiveBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
