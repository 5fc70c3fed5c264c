/*
 * Response of variant. The DataBean pairs an Integer list named coord with single delta and
 * winrate doubles.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public final class VariantEntity extends BaseEntity {

    private VariantEntity.DataBean data;

    public final VariantEntity.DataBean getData() {
        return this.data;
    }

    public static final class DataBean {
        /**
         * Unlike OptionsEntity, coord holds Integers, so elements unbox straight to int. A null
         * element still throws NullPointerException on unboxing, and the list itself is null until
         * set.
         */
        private List<Integer> coord;
        private double delta;
        private double winrate;

        public final List<Integer> getCoord() {
            return this.coord;
        }

        public final void setCoord(List<Integer> coord) {
            this.coord = coord;
        }

        public final double getDelta() {
            return this.delta;
        }

        public final void setDelta(double delta) {
            this.delta = delta;
        }

        public final double getWinrate() {
            return this.winrate;
        }

        public final void setWinrate(double winrate) {
            this.winrate = winrate;
        }
    }
}
