/*
 * Holds a list of classrooms, each with an id, a name, a name detail, a photo, a username, an int
 * visibility and a begin time. The begin time nests as date (year, month, day) and time (hour,
 * minute), the same shape as the creation time in ChatListBean. There is no msg field, only code
 * and data, and every value is read-only.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET classroom/lists.
 */
public class ClassroomListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null if never set, and its date or time can be null too, so check each level
         * before building a display string.
         */
        private BeginTimeBean beginTime;
        private int id;
        private String name;
        private String nameDetail;
        private String photo;
        private String username;
        /**
         * Visibility is a bare int, and this class gives no names for its values.
         */
        private int visibility;

        public BeginTimeBean getBeginTime() {
            return beginTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameDetail() {
            return nameDetail;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUsername() {
            return username;
        }

        public int getVisibility() {
            return visibility;
        }

        public static class BeginTimeBean {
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
             * Has no seconds field, so a time formatted from it holds hours and minutes only.
             */
            public static class TimeBean {
                private int hour;
                private int minute;

                public int getHour() {
                    return hour;
                }

                public int getMinute() {
                    return minute;
                }
            }
        }
    }
}
