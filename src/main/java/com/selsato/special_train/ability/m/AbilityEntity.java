/*
 * Response model holding a list of per-type entries, each with a type key, a display name and a
 * hit rate.
 */
package com.selsato.special_train.ability.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class AbilityEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String type;
        public float hitRate;
        public String typeName;
    }
}
