/*
 * Holds a code and msg pair plus one nested Data object with course-status values: two booleans,
 * and dates, purchase type and level kept as Strings. Every accessor reads or writes one field
 * directly. The dates are never parsed and the flags are not linked, so hasActiveCourse and
 * canPurchase can be set in any combination.
 */
package com.selsato.mobile.bean;

public class CheckLifeCourse {

    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Both booleans default to false, so a Data object whose setters never ran reports no
         * active course and no purchase allowed.
         */
        private boolean hasActiveCourse;
        /**
         * The dates stay raw Strings, and nothing here parses or orders them, so any comparison
         * such as purchaseEndDate against endDate has to convert them first.
         */
        private String purchaseEndDate;
        private String endDate;
        private String nextTrainingDate;
        private boolean canPurchase;
        private String purchaseType;
        private String courseLevel;

        public boolean isHasActiveCourse() {
            return hasActiveCourse;
        }

        public String getPurchaseEndDate() {
            return purchaseEndDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getNextTrainingDate() {
            return nextTrainingDate;
        }

        public boolean isCanPurchase() {
            return canPurchase;
        }

        public String getPurchaseType() {
            return purchaseType;
        }

        public String getCourseLevel() {
            return courseLevel;
        }

        public void setHasActiveCourse(boolean hasActiveCourse) {
            this.hasActiveCourse = hasActiveCourse;
        }

        public void setPurchaseEndDate(String purchaseEndDate) {
            this.purchaseEndDate = purchaseEndDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setNextTrainingDate(String nextTrainingDate) {
            this.nextTrainingDate = nextTrainingDate;
        }

        public void setCanPurchase(boolean canPurchase) {
            this.canPurchase = canPurchase;
        }

        public void setPurchaseType(String purchaseType) {
            this.purchaseType = purchaseType;
        }

        public void setCourseLevel(String courseLevel) {
            this.courseLevel = courseLevel;
        }
    }
}
