/*
 * Extends BaseEntity and adds one public data field typed as Object.
 */
package com.selsato.mobile.bean;

import com.synera.b_applib.BaseEntity;

/**
 * 拆解Object
 */
public class DismantleObjectBean extends BaseEntity {
    public Object data;
}
