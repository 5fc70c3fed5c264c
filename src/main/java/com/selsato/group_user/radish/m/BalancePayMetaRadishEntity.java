/*
 * Response entity whose data wraps a single package-private body string.
 */
package com.selsato.group_user.radish.m;

import com.synera.b_applib.BaseEntity;

public class BalancePayMetaRadishEntity extends BaseEntity {
    public DataBean data;

    public class DataBean{
        String body;
    }
}
