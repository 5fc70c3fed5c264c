package com.selsato.mobile.bean;

/**
 * Response of GET items/bonus.
 */
public class BonusClockBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
