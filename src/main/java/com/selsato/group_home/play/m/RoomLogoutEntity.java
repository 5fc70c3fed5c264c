/*
 * Response entity whose payload is a plain string in data.
 */
package com.selsato.group_home.play.m;

import com.synera.b_applib.BaseEntity;

public class RoomLogoutEntity extends BaseEntity {
   public String data;
}
