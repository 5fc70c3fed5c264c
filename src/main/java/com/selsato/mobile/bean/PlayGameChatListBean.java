package com.selsato.mobile.bean;

import java.util.List;

/** A page of a game's chat (chatroom/message/list): the messages, oldest first. */
public class PlayGameChatListBean {
    private String code;
    private String msg;
    private List<ChatBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ChatBean> getData() {
        return data;
    }
}
