/*
 * Pairs a code string with an int data value, 0 when unset.
 */
package com.selsato.mobile.bean;

public class UserGenderGetBean {
    private String code;
    private int data;

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
