/*
 * Models the reply to claiming a registration bonus, with data held as plain text.
 */
package com.selsato.group_home.bonus.m.entity;

import com.synera.b_applib.BaseEntity;

public class BonusRegisterReceiveEntity extends BaseEntity{

   public String data;

}
