/*
 * A BaseEntity subtype with an empty nested DataBean class.
 */
package com.selsato.persioninfo.m;

import com.synera.b_applib.BaseEntity;

public class PersionInfoEntity extends BaseEntity {
    public static class DataBean {
    }
}
