/*
 * Response entity returned by MainService's /api/user/items/bonus request; its data object holds
 * four integer increment fields.
 */
package com.selsato.main.m;

import com.synera.b_applib.BaseEntity;

public class BonusClockEntity extends BaseEntity {

    public BonusClockEntity.DataBean data;

    public class DataBean {

        public int variation_increment;
        public int area_increment;
        public int options_increment;
        public int back_move_increment;
    }
}
