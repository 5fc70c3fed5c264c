/*
 * Response of options. The DataBean holds four lists of Doubles, each null until set, and nothing
 * here checks that the lists have the same length.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public final class OptionsEntity extends BaseEntity {

    private OptionsEntity.DataBean data;

    public final OptionsEntity.DataBean getData() {
        return this.data;
    }

    public static final class DataBean {

        /**
         * Coordinates arrive as Doubles even when whole, e.g. 3.0, so using one as an int needs
         * intValue(). VariantEntity instead types its coord list as Integer.
         */
        private List<Double> coord;
        private List<Double> delta;
        private List<Double> prob;
        private List<Double> winrate;

        public final List<Double> getCoord() {
            return this.coord;
        }

        public final void setCoord(List<Double> coord) {
            this.coord = coord;
        }

        public final List<Double> getDelta() {
            return this.delta;
        }

        public final void setDelta(List<Double> delta) {
            this.delta = delta;
        }

        public final List<Double> getProb() {
            return this.prob;
        }

        public final void setProb(List<Double> prob) {
            this.prob = prob;
        }

        public final List<Double> getWinrate() {
            return this.winrate;
        }

        public final void setWinrate(List<Double> winrate) {
            this.winrate = winrate;
        }
    }
}
