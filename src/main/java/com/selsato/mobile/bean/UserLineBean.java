/*
 * Holds two strings, t1 and t2, fixed by the constructor in that order.
 */
package com.selsato.mobile.bean;

public class UserLineBean {
    private String t1;
    private String t2;

    public UserLineBean(String t1, String t2) {
        this.t1 = t1;
        this.t2 = t2;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
