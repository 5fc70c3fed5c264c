/*
 * Has the same nesting as UserBalanceBean, a DataBean with one double balance, but adds a message
 * string beside the data.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET balances/{username}, GET api/user/balances/{username}.
 */
public class UserBalancesBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private double balance;

        public double getBalance() {
            return balance;
        }
    }
}
