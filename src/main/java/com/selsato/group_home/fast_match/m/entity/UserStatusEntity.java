/*
 * Response wrapper carrying the user's status bean and a client id.
 */
package com.selsato.group_home.fast_match.m.entity;

import com.selsato.mobile.bean.game.WsUserBean;
import com.synera.b_applib.BaseEntity;

public class UserStatusEntity extends BaseEntity {

    public WsUserBean data;
    public String clientId;

}
