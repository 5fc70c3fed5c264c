/*
 * Response envelope whose data field carries a single boolean result.
 */
package com.selsato.network.entity;

import com.synera.b_applib.BaseEntity;

public class BooleanEntity extends BaseEntity {
    public boolean data;
}
