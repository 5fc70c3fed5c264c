/*
 * Holds a list of activities, each with an int type, an id, a bonus amount, a bonus type string, a
 * name, a status and an end date nested as end_time.date. Status is the only value that can be
 * changed after creation, through setStatus. The response has no code field, only data and msg.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET activities.
 */
public class BonusBean {
    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int activityType;
        private int activity_id;
        private double bonus;
        private String bonusType;
        /**
         * The end date sits two levels down, and getEnd_time() or its getDate() can each be null,
         * so check both steps before reading day, month or year.
         */
        private End_timeBean end_time;
        private String name;
        private String status;

        public int getActivityType() {
            return activityType;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public double getBonus() {
            return bonus;
        }

        public String getBonusType() {
            return bonusType;
        }

        public End_timeBean getEnd_time() {
            return end_time;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class End_timeBean {
            private DateBean date;

            public DateBean getDate() {
                return date;
            }

            /**
             * Holds only a day, month and year as ints, with no time of day.
             */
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
