/*
 * Models the bonus task list response, where data holds groups and each group has a name and its
 * tasks as DataBean entries.
 */
package com.selsato.group_home.bonus.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class BonusEntity extends BaseEntity {

    public List<Data> data;

    public static class Data {

        public String groupName;
        public List<DataBean> value;
    }

    /**
     * One bonus task with its reward, status, progress and time fields. The status and type fields
     * are plain ints that are not interpreted here.
     */
    public static class DataBean {

        public BonusValuesBean bonusValues;
        public int bonusCount;
        public String bonusName;
        public String bonusType;
        public int bonusValue;
        public int completeStatus;
        public CompleteTimeBean completeTime;
        public CompleteTimeBean expirationTime;
        public String groupName;
        public int layoutType;
        public int receiveStatus;
        public int taskId;
        public String taskLink;
        public String taskName;
        public String taskRole;
        public int taskType;
        public int taskTarget;
        /**
         * Starts at -1 rather than the int default of 0.
         */
        public int taskProgress = -1;
        /**
         * Shared shape for completeTime and expirationTime: a date split into day, month and year,
         * and a time split down to nanoseconds.
         */
        public static class CompleteTimeBean {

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
        public static class BonusValuesBean {

            public int area;
            public int back_move;
            public int options;
            public int ordinary_report;
            public int precision_report;
            public int subject_report;
            public int variation;
        }
    }
}
