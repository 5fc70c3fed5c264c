/*
 * Response entity whose data carries a message string and a state string.
 */
package com.selsato.group_user.radish.m;

import com.synera.b_applib.BaseEntity;

public class MetaCodeStateEntity extends BaseEntity {
    public MetaCodeStateBean data;

    public static class MetaCodeStateBean{
        public String message;
        public String state;
    }
}
