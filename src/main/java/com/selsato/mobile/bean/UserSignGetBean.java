/*
 * Pairs a code string with a data string, both exposed read-only.
 */
package com.selsato.mobile.bean;

public class UserSignGetBean {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
