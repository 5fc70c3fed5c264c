/*
 * Holds a code, a message and data listing top-up records; each record has an id, a payment type,
 * a price, a value and a time split into a date (year, month, day) and a clock time (hour, minute,
 * second). Reading one record's hour goes
 * getData().getTopUpDtos().get(i).getTime().getTime().getHour(), and every link in that chain may
 * be null.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class RechargeRecordBean {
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
        private List<TopUpDtosBean> topUpDtos;

        public List<TopUpDtosBean> getTopUpDtos() {
            return topUpDtos;
        }

        public static class TopUpDtosBean {
            private String id;
            private String payment_type;
            /**
             * price and value are boxed Double, so they can be null; unboxing a null, as in double
             * p = getPrice(), throws NullPointerException.
             */
            private Double price;
            /**
             * TimeBeanX holds both the date and the clock parts; its getTime() returns the
             * TimeBean, so getTime().getTime() is the clock, not a repeat.
             */
            private TimeBeanX time;
            private Double value;

            public String getId() {
                return id;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public Double getPrice() {
                return price;
            }

            public TimeBeanX getTime() {
                return time;
            }

            public Double getValue() {
                return value;
            }

            public static class TimeBeanX {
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

                /**
                 * Hour, minute and second are ints defaulting to 0, so an unset time reads as
                 * 0:0:0, the same as a real midnight value.
                 */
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
