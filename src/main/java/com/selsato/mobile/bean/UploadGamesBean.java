/*
 * Pairs a string code with an int data value that reads 0 when unset.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST games.
 */
public class UploadGamesBean {
    private String code;
    private int data;

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
