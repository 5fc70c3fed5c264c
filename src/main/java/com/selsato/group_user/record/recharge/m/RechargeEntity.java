/*
 * Response model for a page of recharge records: total holds the full record count, and topUpDtos
 * holds the rows of the current page, each with its payment type, amounts, currency and time.
 */
package com.selsato.group_user.record.recharge.m;

import com.selsato.mobile.bean.game.TimeJavaBean;
import com.synera.b_applib.BaseEntity;

import java.util.List;

public class RechargeEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public int total;
        public List<TopUpDtosBean> topUpDtos;

        public static class TopUpDtosBean {

            public String id;
            public String payment_type;
            public double value;
            public String currency;
            public double price;
            public TimeJavaBean time;

        }

    }
}
