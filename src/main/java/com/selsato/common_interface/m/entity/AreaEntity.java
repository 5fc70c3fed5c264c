/*
 * Holds the area endpoint's response: the BaseEntity fields plus a DataBean with a list of area
 * values and two single numbers. Numbers that are never set stay 0.0, so a winrate of 0.0 cannot
 * be told apart from an absent one.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public final class AreaEntity extends BaseEntity {

    private AreaEntity.DataBean data;

    public final AreaEntity.DataBean getData() {
        return this.data;
    }

    public static final class DataBean {
        /**
         * Elements are boxed Doubles, and unboxing a null element throws NullPointerException.
         */
        private List<Double> area;

        private double delta;

        private double winrate;

        public final List<Double> getArea() {
            return this.area;
        }

        public final void setArea(List<Double> area) {
            this.area = area;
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
