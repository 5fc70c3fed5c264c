/*
 * Holds a single message string, readable through its one getter.
 */
package com.selsato.mobile.bean;

public class UserPhotoBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
