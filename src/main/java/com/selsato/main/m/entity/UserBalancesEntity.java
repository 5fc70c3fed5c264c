/*
 * Balance response for a user: id, numeric balance, usage time, a BigDecimal running bill, a
 * version number and the username.
 */
package com.selsato.main.m.entity;

import com.synera.b_applib.BaseEntity;

import java.math.BigDecimal;

public class UserBalancesEntity extends BaseEntity {

    public DataBean data;

    public class DataBean {

        public int id;
        public double balance;
        public long useTime;
        public BigDecimal realTimeBill;
        public int version;
        public String username;

    }
}
