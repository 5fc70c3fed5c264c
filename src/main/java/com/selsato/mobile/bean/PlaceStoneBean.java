/*
 * Holds a code, a message and a PlaceStoneDataBean payload; unlike most beans here it has setters
 * for all three, so it can be built and filled in code as well as read.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET dcnn/tunnel/genmove, GET dcnn/public/genmove.
 */
public class PlaceStoneBean {
    private String code;
    private PlaceStoneDataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PlaceStoneDataBean getData() {
        return data;
    }

    public void setData(PlaceStoneDataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
