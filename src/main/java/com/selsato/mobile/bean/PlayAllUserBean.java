/*
 * Wraps a code, a message and a list of GameZoneUserDtoBean entries; the list is null until set,
 * so check it before iterating.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameZoneUserDtoBean;

import java.util.List;

public class PlayAllUserBean {
    private String code;
    private List<GameZoneUserDtoBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<GameZoneUserDtoBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
