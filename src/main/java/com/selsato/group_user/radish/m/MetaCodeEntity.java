/*
 * Response entity whose data carries a single key and value pair of strings.
 */
package com.selsato.group_user.radish.m;

import com.synera.b_applib.BaseEntity;

public class MetaCodeEntity extends BaseEntity {
    public MetaCodeBean data;

    public static class MetaCodeBean{
        public String key;
        public String value;
    }
}
