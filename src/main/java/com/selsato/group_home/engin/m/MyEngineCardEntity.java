/*
 * Response body for the cards a user owns: a list of DataBean records with plan ids, discount,
 * remaining time and username, plus creation, start and end timestamps, each split into date and
 * time parts.
 */
package com.selsato.group_home.engin.m;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class MyEngineCardEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public int cardPlan;
        /**
         * Each timestamp has its own nested DateBean and TimeBean classes; these are distinct Java
         * types with the same fields, so a CreateTimeBean.DateBean cannot be assigned to an
         * EndTimeBean.DateBean field.
         */
        public CreateTimeBean createTime;
        public double discounts;
        public EndTimeBean endTime;
        public int gpuPlanId;
        public int id;
        /**
         * An int counter; this class defines no unit for it and does not check its range.
         */
        public int remainTime;
        public StartTimeBean startTime;
        public String username;

        public static class CreateTimeBean {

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
                /**
                 * The int fields hold separate components; to compare two timestamps, compare
                 * year, month, day, hour, minute, second and nano in that order.
                 */
                public int nano;
                public int second;
            }
        }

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

        public static class StartTimeBean {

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
