/*
 * Wraps a code, a message and one GameRoomInfoDtoBean; a fourth field, sendLine, can be set but
 * has no getter in this class.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;

public class PlayRoomInfoDetailsBean {
    private String code;
    private GameRoomInfoDtoBean data;
    private String msg;
    private String sendLine;

    public String getCode() {
        return code;
    }

    public GameRoomInfoDtoBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setSendLine(String sendLine) {
        this.sendLine = sendLine;
    }
}
