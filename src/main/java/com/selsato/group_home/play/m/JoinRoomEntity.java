/*
 * Models the response of the join-by-code room lookup as nested beans with public fields. The data
 * bean holds the room's identity, type, status and flags, its chat room id and a state snapshot.
 * It also holds start and end times, each split into a date part and a time part.
 */
package com.selsato.group_home.play.m;

import com.synera.b_applib.BaseEntity;

public class JoinRoomEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String gameroomCode;
        public String gameroomName;
        public String userCode;
        public int gameroomType;
        public int gameroomStatus;
        public int gameroomScore;
        public boolean privateFlag;
        /**
         * Held as an int, whereas the chat list request takes the room id as a string path
         * segment.
         */
        public int chatroomId;
        public boolean chatroomFlag;
        public GameConfigVoBean gameConfigVo;
        public PreGameConfigVoBean preGameConfigVo;
        public GameroomStateDtoBean gameroomStateDto;
        public StartTimeBean startTime;
        public EndTimeBean endTime;

        /**
         * Both config beans declare no fields, so none of the contents of those objects are kept
         * in this model.
         */
        public static class GameConfigVoBean {
        }

        public static class PreGameConfigVoBean {
        }

        public static class GameroomStateDtoBean {

            public int gameroomId;
            public String currentInviters;
            public int onlineUserCount;
            public int maxRemainTime;
            public int currentRemainTime;
        }

        public static class StartTimeBean {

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

        /**
         * Has the same layout as StartTimeBean but its own nested classes, so the date and time
         * beans of the two are separate, non-interchangeable types.
         */
        public static class EndTimeBean {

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
}
