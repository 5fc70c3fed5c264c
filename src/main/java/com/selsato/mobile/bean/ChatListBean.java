/*
 * Holds a list of conversation entries, each with a group id, name and type, the sender's level
 * and nickname, a payload, read and top flags, an alias, member photos and a creation time. The
 * time nests as createTime.date (year, month, day) and createTime.time (hour, minute), with no
 * seconds. Every value is read-only.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class ChatListBean {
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
        /**
         * Can be null, as can its date and time parts, so any formatting must check each level
         * before reading numbers.
         */
        private CreateTimeBean createTime;
        private String groupId;
        private String groupName;
        private int groupType;
        private int level;
        /**
         * A plain String whose content format this class does not define.
         */
        private String payload;
        /**
         * A primitive boolean, so a value that was never set reads as false rather than null.
         */
        private boolean readFlag;
        private String senderNickname;
        /**
         * Also primitive, so it reads as false when never set.
         */
        private boolean topPriority;
        private String userAlias;
        private List<String> userPhotos;

        public CreateTimeBean getCreateTime() {
            return createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupType() {
            return groupType;
        }

        public int getLevel() {
            return level;
        }

        public String getPayload() {
            return payload;
        }

        public boolean isReadFlag() {
            return readFlag;
        }

        public String getSenderNickname() {
            return senderNickname;
        }

        public boolean isTopPriority() {
            return topPriority;
        }

        public String getUserAlias() {
            return userAlias;
        }

        public List<String> getUserPhotos() {
            return userPhotos;
        }

        /**
         * A nested type separate from the top-level CreateTimeBean: it has private fields with
         * getters instead of public fields, and no formatting method.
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

            /**
             * Has only hour and minute, unlike the top-level CreateTimeBean.TimeBean, which also
             * carries seconds.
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
