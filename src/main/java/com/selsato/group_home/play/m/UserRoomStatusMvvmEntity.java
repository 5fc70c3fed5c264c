/*
 * Response entity whose payload is a list of GameRoomInfoDtoBean, with an isUserClick flag beside
 * it.
 */
package com.selsato.group_home.play.m;

import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

/**
 * 用户房间状态实体
 */
public class UserRoomStatusMvvmEntity extends BaseEntity {
    public List<GameRoomInfoDtoBean> data;
    public boolean isUserClick;
}
