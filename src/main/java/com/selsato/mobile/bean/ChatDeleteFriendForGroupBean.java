/*
 * Holds the remove-member result as a read-only code and message, nothing else.
 */
package com.selsato.mobile.bean;

public class ChatDeleteFriendForGroupBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
