/*
 * Holds a code, a message and a list of card records, each with a card plan, a GPU plan id, a
 * discount, a remaining time and start and end dates. The dates nest two levels deep: record, then
 * EndTimeBean or StartTimeBean, then a date holder with int day, month and year. Any level can be
 * null when absent, so reading an end year means checking getEndTime() and getDate() first.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET cardplan/{username}.
 */
public class MyAllEngineCardBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int cardPlan;
        private int discounts;
        private EndTimeBean endTime;
        private int gpuPlanId;
        /**
         * remainTime is an int here, while MyAllMemberCardBean keeps the same field as a String.
         */
        private int remainTime;
        private StartTimeBean startTime;

        public int getCardPlan() {
            return cardPlan;
        }

        public int getDiscounts() {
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

        public StartTimeBean getStartTime() {
            return startTime;
        }

        public static class EndTimeBean {
            private DateBeanX date;

            public DateBeanX getDate() {
                return date;
            }

            /**
             * DateBeanX and StartTimeBean.DateBean have the same three int fields but are separate
             * types, so one cannot be passed where the other is expected.
             */
            public static class DateBeanX {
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

        public static class StartTimeBean {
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
