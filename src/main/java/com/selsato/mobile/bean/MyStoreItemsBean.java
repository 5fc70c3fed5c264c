/*
 * Wraps a code, a message and a DataBean holding a username plus eight int fields, one of them
 * named version. Apart from username, every DataBean field is a primitive int, so an unset value
 * reads 0 rather than null, and a caller cannot tell a value never set from a real zero.
 */
package com.selsato.mobile.bean;

public class MyStoreItemsBean {

    private String code;
    /**
     * Null until setData runs, so a caller must check it before reading any field.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Each int here defaults to 0 and accepts any int value, negatives included, with no
         * checks in the setters.
         */
        private int area;
        private int backMove;
        private int options;
        private int ordinaryReport;
        private int precisionReport;
        private int subjectReport;
        private String username;
        private int variation;
        /**
         * A plain int like the others; nothing here compares or increments it.
         */
        private int version;

        public int getArea() {
            return area;
        }

        public int getBackMove() {
            return backMove;
        }

        public int getOptions() {
            return options;
        }

        public int getOrdinaryReport() {
            return ordinaryReport;
        }

        public int getPrecisionReport() {
            return precisionReport;
        }

        public int getSubjectReport() {
            return subjectReport;
        }

        public String getUsername() {
            return username;
        }

        public int getVariation() {
            return variation;
        }

        public int getVersion() {
            return version;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setBackMove(int backMove) {
            this.backMove = backMove;
        }

        public void setOptions(int options) {
            this.options = options;
        }

        public void setOrdinaryReport(int ordinaryReport) {
            this.ordinaryReport = ordinaryReport;
        }

        public void setPrecisionReport(int precisionReport) {
            this.precisionReport = precisionReport;
        }

        public void setSubjectReport(int subjectReport) {
            this.subjectReport = subjectReport;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVariation(int variation) {
            this.variation = variation;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
