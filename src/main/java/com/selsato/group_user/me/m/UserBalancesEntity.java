/*
 * Response body for the balances request; MeFragment formats only data.balance for display and
 * caching.
 */
package com.selsato.group_user.me.m;

import com.synera.b_applib.BaseEntity;

import java.math.BigDecimal;

public class UserBalancesEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public int id;
        public String username;
        public double balance;
        public long useTime;
        public BigDecimal realTimeBill;
        public int version;
    }
}
