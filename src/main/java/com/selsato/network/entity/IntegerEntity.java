/*
 * Response envelope whose data field carries a single int result.
 */
package com.selsato.network.entity;

import com.synera.b_applib.BaseEntity;

public class IntegerEntity extends BaseEntity {
    public int data;
}
