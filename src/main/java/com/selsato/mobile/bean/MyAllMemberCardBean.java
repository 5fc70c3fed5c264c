/*
 * Holds a message and a list of card records, each with a card plan, a GPU plan id, a double
 * discount, a String id, a String remaining time and start and end dates. Each date sits under
 * EndTimeBean or StartTimeBean in a DateBean whose day, month and year are Strings. Every level
 * may be null when unset.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class MyAllMemberCardBean {
    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int cardPlan;
        private double discounts;
        private EndTimeBean endTime;
        private int gpuPlanId;
        private String id;
        /**
         * remainTime is a String, so any arithmetic on it needs parsing first.
         */
        private String remainTime;
        private StartTimeBean startTime;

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

        public String getId() {
            return id;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public StartTimeBean getStartTime() {
            return startTime;
        }

        public static class EndTimeBean {
            private DateBean date;

            public DateBean getDate() {
                return date;
            }

            public static class DateBean {
                /**
                 * Day, month and year are Strings here, so comparing dates needs parsing, and a
                 * missing part reads as null rather than 0.
                 */
                private String day;
                private String month;
                private String year;

                public String getDay() {
                    return day;
                }

                public String getMonth() {
                    return month;
                }

                public String getYear() {
                    return year;
                }
            }
        }

        public static class StartTimeBean {
            private DateBean date;

            public DateBean getDate() {
                return date;
            }

            /**
             * This DateBean repeats the end-date shape but is a separate nested type.
             */
            public static class DateBean {
                private String day;
                private String month;
                private String year;

                public String getDay() {
                    return day;
                }

                public String getMonth() {
                    return month;
                }

                public String getYear() {
                    return year;
                }
            }
        }
    }
}
