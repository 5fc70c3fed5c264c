/*
 * Wraps a code, a message and a list of GameRoomInfoDtoBean entries, null when unset.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;

import java.util.List;

public class PlayRoomListBean {
    private String code;
    private List<GameRoomInfoDtoBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<GameRoomInfoDtoBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
