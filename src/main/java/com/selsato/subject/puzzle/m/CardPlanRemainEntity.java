/*
 * Response model for a user's remaining card-plan time: data is a single DataBean rather than a
 * list, and its time fields use CreateTimeBean.
 */
package com.selsato.subject.puzzle.m;

import com.selsato.mobile.bean.CreateTimeBean;
import com.synera.b_applib.BaseEntity;

public class CardPlanRemainEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public int id;
        public String username;
        public CreateTimeBean startTime;
        public CreateTimeBean endTime;
        public int cardPlan;
        public int remainTime;
        public int gpuPlanId;
        public CreateTimeBean createTime;
        public double discounts;
    }
}
