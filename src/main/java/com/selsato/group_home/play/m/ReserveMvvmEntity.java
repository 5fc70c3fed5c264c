/*
 * Response entity whose payload is a single integer in data.
 */
package com.selsato.group_home.play.m;

import com.synera.b_applib.BaseEntity;

public class ReserveMvvmEntity extends BaseEntity {
    public int data;
}
