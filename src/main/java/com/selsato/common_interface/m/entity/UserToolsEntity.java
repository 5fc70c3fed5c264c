/*
 * Response of getUserTools, read from the api/user/items path. It holds a DataBean of int fields
 * plus a username and a version, with getters and setters throughout.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

public final class UserToolsEntity extends BaseEntity {
    private UserToolsEntity.DataBean data;

    public final UserToolsEntity.DataBean getData() {
        return this.data;
    }

    public final void setData(UserToolsEntity.DataBean data) {
        this.data = data;
    }

    /**
     * Several field names match CommonService operations: area, backMove, options and variation,
     * with the three report fields alongside generateReport. Nothing in this class links a field
     * to a call or limits its range, so negative values are accepted.
     */
    public static final class DataBean {
        private int area;
        private int backMove;
        private int options;
        private int ordinaryReport;
        private int precisionReport;
        private int subjectReport;
        /**
         * username is the only field that can be null; every int reads 0 until set.
         */
        private String username;
        private int variation;
        /**
         * version is an int like the other fields, and this class never compares or increments it.
         */
        private int version;

        public final int getArea() {
            return this.area;
        }

        public final void setArea(int area) {
            this.area = area;
        }

        public final int getBackMove() {
            return this.backMove;
        }

        public final void setBackMove(int backMove) {
            this.backMove = backMove;
        }

        public final int getOptions() {
            return this.options;
        }

        public final void setOptions(int options) {
            this.options = options;
        }

        public final int getOrdinaryReport() {
            return this.ordinaryReport;
        }

        public final void setOrdinaryReport(int ordinaryReport) {
            this.ordinaryReport = ordinaryReport;
        }

        public final int getPrecisionReport() {
            return this.precisionReport;
        }

        public final void setPrecisionReport(int precisionReport) {
            this.precisionReport = precisionReport;
        }

        public final int getSubjectReport() {
            return this.subjectReport;
        }

        public final void setSubjectReport(int subjectReport) {
            this.subjectReport = subjectReport;
        }

        public final String getUsername() {
            return this.username;
        }

        public final void setUsername(String username) {
            this.username = username;
        }

        public final int getVariation() {
            return this.variation;
        }

        public final void setVariation(int variation) {
            this.variation = variation;
        }

        public final int getVersion() {
            return this.version;
        }

        public final void setVersion(int version) {
            this.version = version;
        }
    }
}
