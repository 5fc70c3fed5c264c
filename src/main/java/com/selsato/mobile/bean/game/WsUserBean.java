/*
 * Mirrors a user record using public fields only. It holds a delete flag, ranking figures, app and
 * web presence details, and creation and update times split into date and time parts. It has no
 * methods and, unlike the other beans here, does not implement Serializable.
 */
package com.selsato.mobile.bean.game;

public class WsUserBean {

    public long id;
    public CreateTimeBean createTime;
    public UpdateTimeBean updateTime;
    public boolean deleteFlag;
    public String nickname;
    public String userCode;
    public int level;
    public int crown;
    public int score;
    public int appUserStatus;
    public int appConnectionStatus;
    public long appConnectTimestamp;
    public long appDisconnectTimestamp;
    public long appHeartbeatTimestamp;
    public String appUserStatusDetail;
    public long appHeartbeatInterval;
    public int appSubscribeStatus;
    public int appDeviceType;
    public int webUserStatus;
    public int webConnectionStatus;
    public long webConnectTimestamp;
    public long webDisconnectTimestamp;
    public long webHeartbeatTimestamp;
    public long webHeartbeatInterval;
    public int webSubscribeStatus;
    public String webUserStatusDetail;

    /**
     * CreateTimeBean and UpdateTimeBean have the same shape but are separate nested types, so a
     * value of one cannot be assigned to a field of the other.
     */
    public static class CreateTimeBean {

        /**
         * Either part may be null when not filled in, so a reader has to check both before
         * reaching year or hour.
         */
        public DateBean date;
        public TimeBean time;

        public static class DateBean {

            public int year;
            public int month;
            public int day;
        }

        public static class TimeBean {

            public int hour;
            public int minute;
            public int second;
            /**
             * The sub-second part sits in its own int next to second, so a full time is read from
             * all four fields together.
             */
            public int nano;
        }
    }

    public static class UpdateTimeBean {

        public DateBean date;
        public TimeBean time;

        public static class DateBean {

            public int year;
            public int month;
            public int day;
        }

        public static class TimeBean {

            public int hour;
            public int minute;
            public int second;
            public int nano;
        }
    }
}
