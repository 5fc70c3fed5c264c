/*
 * Response entity whose payload is one GameRoomInfoDtoBean, with a needJump boolean kept beside
 * it.
 */
package com.selsato.group_home.play.m;

import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.synera.b_applib.BaseEntity;

public class RoomInfoEntity extends BaseEntity {
    public GameRoomInfoDtoBean data;

    public boolean needJump;
}
