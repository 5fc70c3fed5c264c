/*
 * Models the registration activity list. Each DataBean carries an activity id, type, name, status,
 * bonus and lowest price, plus an end time split into date and time parts.
 */
package com.selsato.group_home.bonus.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class BonusRegisterEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public int activityType;
        public int activity_id;
        /**
         * bonus and lowestPrice are doubles, unlike the int reward counts in the task entities.
         */
        public double bonus;
        public String bonusType;
        public EndTimeBean end_time;
        public double lowestPrice;
        public String name;
        public String status;

        public static class EndTimeBean {

            public DateBean date;
            public TimeBean time;

            public static class DateBean {

                public int day;
                public int month;
                public int year;
            }

            public static class TimeBean {

                public int hour;
                public int minute;
                public int nano;
                public int second;
            }
        }
    }
}
