/*
 * Wraps a DataBean holding one double balance, with no code or message field.
 */
package com.selsato.mobile.bean;

public class UserBalanceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double balance;

        public double getBalance() {
            return balance;
        }
    }
}
