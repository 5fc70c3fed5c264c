/*
 * Wraps a list of billing records in a code/msg/data envelope. Each record gives an amount, a
 * duration, a plan id, and start and end moments split into separate date and time parts. A caller
 * walks getData().getBills(), then getStartTime() or getEndTime(), then getDate() and getTime() to
 * rebuild each moment. Only getters are present, so nothing in the class changes the values.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET bills/{username}.
 */
public class EngineExpenseBean {
    private String code;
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

    public static class DataBean {
        /**
         * Java leaves this list null until something assigns it, so check it before iterating.
         */
        private List<BillsBean> bills;

        public List<BillsBean> getBills() {
            return bills;
        }

        public static class BillsBean {
            private double bill;
            /**
             * durationTime is a double, so fractional durations are kept; this class does not fix
             * the unit.
             */
            private double durationTime;
            private EndTimeBean endTime;
            /**
             * planId is a plain int with no link to a plan type here, so matching it to an entry
             * from another response is up to the caller.
             */
            private int planId;
            private StartTimeBean startTime;

            public double getBill() {
                return bill;
            }

            public double getDurationTime() {
                return durationTime;
            }

            public EndTimeBean getEndTime() {
                return endTime;
            }

            public int getPlanId() {
                return planId;
            }

            public StartTimeBean getStartTime() {
                return startTime;
            }

            /**
             * EndTimeBean and StartTimeBean have the same shape but are distinct types
             * (DateBeanX/TimeBeanX versus DateBean/TimeBean). A helper that formats one cannot
             * take the other without an overload or a shared interface.
             */
            public static class EndTimeBean {
                private DateBeanX date;
                private TimeBeanX time;

                public DateBeanX getDate() {
                    return date;
                }

                public TimeBeanX getTime() {
                    return time;
                }

                /**
                 * Each part is a separate int, and a missing one reads as 0, so a 0 here may mean
                 * the value was absent rather than a real day.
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

                /**
                 * Time has second precision. Missing parts read as 0, which cannot be told apart
                 * from exactly midnight.
                 */
                public static class TimeBeanX {
                    private int hour;
                    private int minute;
                    private int second;

                    public int getHour() {
                        return hour;
                    }

                    public int getMinute() {
                        return minute;
                    }

                    public int getSecond() {
                        return second;
                    }
                }
            }

            public static class StartTimeBean {
                private DateBean date;
                private TimeBean time;

                public DateBean getDate() {
                    return date;
                }

                public TimeBean getTime() {
                    return time;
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

                public static class TimeBean {
                    private int hour;
                    private int minute;
                    private int second;

                    public int getHour() {
                        return hour;
                    }

                    public int getMinute() {
                        return minute;
                    }

                    public int getSecond() {
                        return second;
                    }
                }
            }
        }
    }
}
