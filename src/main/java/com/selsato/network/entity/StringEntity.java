/*
 * Response envelope whose data field carries a single string result.
 */
package com.selsato.network.entity;

import com.synera.b_applib.BaseEntity;

public class StringEntity extends BaseEntity {
    public String data;
}
