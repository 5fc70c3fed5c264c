/*
 * Holds the tool-usage response. BaseEntity supplies the status code that the view model checks,
 * and data carries one DataBean of per-user counts. The view model posts data to the screen, which
 * shows four of the counts and stores seven in shared preferences.
 */
package com.selsato.group_user.tools.m;

import com.synera.b_applib.BaseEntity;

public class UserToolsActivityEntity extends BaseEntity {
    /**
     * data : {"area":0,"version":0,"ordinaryReport":0,"username":"string","precisionReport":0,"variation":0,"backMove":0,"options":0,"subjectReport":0}
     */

    public DataBean data;

    /**
     * Mirrors the JSON object in the comment above, field for field. Every count is an int, so a
     * count the response leaves unset stays at Java's default of 0.
     */
    public static class DataBean {
        /**
         * area : 0
         * version : 0
         * ordinaryReport : 0
         * username : string
         * precisionReport : 0
         * variation : 0
         * backMove : 0
         * options : 0
         * subjectReport : 0
         */

        private int area;
        private int version;
        private int ordinaryReport;
        /**
         * The screen does not read the username from here; it takes the name from shared
         * preferences.
         */
        private String username;
        private int precisionReport;
        private int variation;
        private int backMove;
        private int options;
        private int subjectReport;

        /**
         * The screen reads this twice: once for the text with the times suffix and once for the
         * AREA_NUM preference.
         */
        public int getArea() {
            return area;
        }

        public int getVersion() {
            return version;
        }

        /**
         * This count is not displayed; the screen only saves it under the GENERAL_NUM preference.
         */
        public int getOrdinaryReport() {
            return ordinaryReport;
        }

        public String getUsername() {
            return username;
        }

        public int getPrecisionReport() {
            return precisionReport;
        }

        public int getVariation() {
            return variation;
        }

        public int getBackMove() {
            return backMove;
        }

        public int getOptions() {
            return options;
        }

        public int getSubjectReport() {
            return subjectReport;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setOrdinaryReport(int ordinaryReport) {
            this.ordinaryReport = ordinaryReport;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPrecisionReport(int precisionReport) {
            this.precisionReport = precisionReport;
        }

        public void setVariation(int variation) {
            this.variation = variation;
        }

        public void setBackMove(int backMove) {
            this.backMove = backMove;
        }

        public void setOptions(int options) {
            this.options = options;
        }

        public void setSubjectReport(int subjectReport) {
            this.subjectReport = subjectReport;
        }
    }
}
