/*
 * Response wrapper with an untyped data payload, used as the stopEngine result.
 */
package com.selsato.subject.ai.m;

import com.synera.b_applib.BaseEntity;

public class ObjectEntity extends BaseEntity {
    public Object data;
}
