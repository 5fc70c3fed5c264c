/*
 * Response entity whose payload is a single string in data.
 */
package com.selsato.group_user.password.m;

import com.synera.b_applib.BaseEntity;

public class StringDataEntity extends BaseEntity {
    public String data;
}
