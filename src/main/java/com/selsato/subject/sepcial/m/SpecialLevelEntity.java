/*
 * A BaseEntity response whose data is an array of strings. It also holds SpecialLevelBean, an id
 * and a name with a selection flag.
 */
package com.selsato.subject.sepcial.m;

import com.synera.b_applib.BaseEntity;

/**
 * Response of GET api/engine/life/exercise/subject/level/{category_id}.
 */
public class SpecialLevelEntity extends BaseEntity {
    public String[] data;

    public static class SpecialLevelBean {
        public String id;
        public boolean isSelect;
        public String name;

        /**
         * The arguments come in the order id, name, then the flag.
         */
        public SpecialLevelBean(String id, String name, boolean isSelect) {
            this.id = id;
            this.name = name;
            this.isSelect = isSelect;
        }
    }
}
