/*
 * Holds a code, a message and data typed only as Object, so readers must cast data.
 */
package com.selsato.mobile.bean;

public class AreaHighLevelBean {
    private String code;
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
