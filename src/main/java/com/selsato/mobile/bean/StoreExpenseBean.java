/*
 * Models a purchase history as a code and message around a DataBean that lists StoreRecordsBean
 * entries. Each record carries a double bill, the goods string, an int quantity and a create time
 * split into a DateBean of year, month and day and a TimeBean of hour, minute and second. Every
 * field is read-only, and each nested object is null until set, so reading
 * getCreateTime().getTime().getHour() needs a null check at each step.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET bills/store/{username}.
 */
public class StoreExpenseBean {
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
        private List<StoreRecordsBean> storeRecords;

        public List<StoreRecordsBean> getStoreRecords() {
            return storeRecords;
        }

        public static class StoreRecordsBean {
            /**
             * A double, so summing many bills can gather binary rounding error, for example 0.1 +
             * 0.2 gives 0.30000000000000004; rounding for display is left to the caller.
             */
            private double bill;
            private CreateTimeBean createTime;
            private String goods;
            private int quantity;

            public double getBill() {
                return bill;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public String getGoods() {
                return goods;
            }

            public int getQuantity() {
                return quantity;
            }

            /**
             * Date and time are separate objects, so a full timestamp has to be assembled from
             * both.
             */
            public static class CreateTimeBean {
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
                    /**
                     * Each part is an int that reads 0 when unset, so a record with no time set
                     * looks like 00:00:00.
                     */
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
