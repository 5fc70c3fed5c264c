/*
 * The outer class has no fields; its nested DataBean holds an int cardPlan and gpuPlanId, a double
 * discounts, an int remainTime and an end date nested as EndTimeBean then DateBean of year, month
 * and day ints.
 */
package com.selsato.mobile.bean.custom;

public class ShowMyEngineCardBean {
    public static class DataBean {
        private int cardPlan;
        private double discounts;
        private EndTimeBean endTime;
        private int gpuPlanId;
        /**
         * An int that reads 0 when unset, which cannot be told apart from a real zero.
         */
        private int remainTime;

        public int getCardPlan() {
            return cardPlan;
        }

        public double getDiscounts() {
            return discounts;
        }

        public EndTimeBean getEndTime() {
            return endTime;
        }

        public int getGpuPlanId() {
            return gpuPlanId;
        }

        public int getRemainTime() {
            return remainTime;
        }

        /**
         * Keeps only a date with no time of day, so the moment within that day cannot be
         * recovered.
         */
        public static class EndTimeBean {
            private DateBean date;

            public DateBean getDate() {
                return date;
            }

            public static class DateBean {
                private int day;
                private int month;
                private int year;

                public int getDay() {
                    return day;
                }

                public int getMonth() {
                    return month;
                }

                public int getYear() {
                    return year;
                }
            }
        }
    }
}
