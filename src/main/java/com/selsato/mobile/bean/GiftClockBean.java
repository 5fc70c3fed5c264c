/*
 * Holds msg and a data object whose type declares no fields, so callers can only check whether
 * data is null.
 */
package com.selsato.mobile.bean;

public class GiftClockBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
    }
}
