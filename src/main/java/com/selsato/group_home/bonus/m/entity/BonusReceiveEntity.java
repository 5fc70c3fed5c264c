/*
 * Models the response to claiming task bonuses: a list of the affected tasks with their status
 * fields and reward amounts in bonusValues.
 */
package com.selsato.group_home.bonus.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class BonusReceiveEntity extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public BonusValuesBean bonusValues;
        public String bonusName;
        public int completeStatus;
        public int receiveStatus;
        public int taskId;
        public String taskName;
        public String taskRole;
        public int taskType;

        /**
         * Unlike the reward values in BonusEntity, this one has a bonus field and no
         * subject_report.
         */
        public static class BonusValuesBean {
            public int area;
            public int back_move;
            public int bonus;
            public int options;
            public int ordinary_report;
            public int precision_report;
            public int variation;
        }
    }


}
