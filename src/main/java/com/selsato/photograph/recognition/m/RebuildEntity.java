/*
 * Response envelope whose data field holds the RebuildBean rebuild result.
 */
package com.selsato.photograph.recognition.m;

import com.synera.b_applib.BaseEntity;

public class RebuildEntity extends BaseEntity {
    public RebuildBean data;
}
