/*
 * Holds only a code and a message string, both null until set.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST situations/delete.
 */
public class RemoveKifuMyBoardBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
