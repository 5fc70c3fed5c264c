package com.selsato.mobile.bean;

/**
 * Response of DELETE games/{username}/favourite, POST games/{username}/favourite, DELETE games/{username}/{id}.
 */
public class CollectionBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
