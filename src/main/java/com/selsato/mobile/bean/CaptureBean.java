/*
 * Holds a scan lookup result as a code, a message and a DataBean holding only a nickname.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET scan/userinfo.
 */
public class CaptureBean {
    private String code;
    /**
     * Stays null if never set, so check it before calling getNickname.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
