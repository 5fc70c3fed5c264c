package com.selsato.mobile.bean;

/**
 * Response of POST items/backmove/{username}.
 */
public class BackMoveBean {
    private String code;

    public String getCode() {
        return code;
    }
}
