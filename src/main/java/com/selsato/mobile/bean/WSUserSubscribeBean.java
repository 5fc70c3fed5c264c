/*
 * Holds code, msg and sender Strings and a GameZoneUserDtoBean payload, each read and written
 * through a plain get/set pair. Unlike the connect and disconnect holders, it has no clientId
 * field.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameZoneUserDtoBean;

public class WSUserSubscribeBean {

    private String code;
    /**
     * Null until setData is called.
     */
    private GameZoneUserDtoBean data;
    private String msg;
    private String sender;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GameZoneUserDtoBean getData() {
        return data;
    }

    public void setData(GameZoneUserDtoBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
