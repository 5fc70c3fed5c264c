/*
 * Wraps a code, msg, sender and a GameStateBean payload, plus a public isSync flag that sits
 * outside the accessors and defaults to false.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameStateBean;

public class PlayGenMoveBean {

    private String code;
    /**
     * Null until setData runs, so a caller must check it before using the game state.
     */
    private GameStateBean data;
    private String msg;
    private String sender;

    /**
     * Public with no getter or setter, so it is read and written directly.
     */
    public boolean isSync;

    public String getCode() {
        return code;
    }

    public GameStateBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSender() {
        return sender;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(GameStateBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

}
