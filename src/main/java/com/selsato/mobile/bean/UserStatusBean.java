/*
 * Models a message made of a client id, code, message text and sender, with a user object as its
 * data. It follows the same envelope layout as UserInformBean, but the data here is a user object
 * instead of tokens.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.WsUserBean;

public class UserStatusBean {

    private String clientId;
    private String code;
    /**
     * Stays null until set, so check getData before reading user fields.
     */
    private WsUserBean data;
    private String msg;
    private String sender;

    public String getClientId() {
        return clientId;
    }

    public String getCode() {
        return code;
    }

    public WsUserBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSender() {
        return sender;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(WsUserBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
