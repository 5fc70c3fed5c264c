/*
 * Response wrapper whose data field holds a chat room's messages as chat beans.
 */
package com.selsato.group_home.play.m;

import com.selsato.mobile.bean.ChatBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

/**
 * 聊天信息
 */
public class ChatInfoEntity extends BaseEntity {

    public List<ChatBean> data;

}
