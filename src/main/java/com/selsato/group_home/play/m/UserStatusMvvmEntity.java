/*
 * Response entity whose payload is one GameZoneUserDtoBean, with an isUserClick flag beside it.
 */
package com.selsato.group_home.play.m;

import com.selsato.mobile.bean.game.GameZoneUserDtoBean;
import com.synera.b_applib.BaseEntity;

/**
 * 用户状态实体
 */
public class UserStatusMvvmEntity extends BaseEntity {
    public GameZoneUserDtoBean data;
    public boolean isUserClick;
}
