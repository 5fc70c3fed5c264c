/*
 * Models a server reply listing course purchase records: a status code and message wrap a list of
 * DataBean orders. Each order carries ids, names, amounts, status codes and times exactly as set;
 * the class only stores them, and anything never set stays null, 0 or false.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class BuyCourseRecordBean {

    /**
     * Text status code; compare with equals on a constant so a null code does not throw.
     */
    private String code;
    private String msg;
    /**
     * Left null if never set, so check it before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * currency is a separate string next to the amounts, so the amounts alone do not say which
         * currency they are in.
         */
        private String currency;
        private int goodsId;
        private String goodsName;
        private int id;
        /**
         * needPaid and realPaid are doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004;
         * round when displaying or comparing them.
         */
        private double needPaid;
        /**
         * Kept as a string, so leading zeros and values too long for a number survive unchanged.
         */
        private String no;
        private int optionsId;
        private String optionsName;
        /**
         * orderStatus and paymentStatus are numeric codes whose meanings are not defined in this
         * class; an unset value reads as 0.
         */
        private int orderStatus;
        /**
         * orderTime and paymentTime are plain strings, not parsed dates, so any date handling
         * happens in callers.
         */
        private String orderTime;
        private String payClient;
        private String payType;
        private int paymentStatus;
        private String paymentTime;
        /**
         * Stored as given; nothing checks that it is positive.
         */
        private int quantity;
        private double realPaid;
        /**
         * Nothing here ties userId to username; each is set independently.
         */
        private int userId;
        private String username;

        public String getCurrency() {
            return currency;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public double getNeedPaid() {
            return needPaid;
        }

        public String getNo() {
            return no;
        }

        public int getOptionsId() {
            return optionsId;
        }

        public String getOptionsName() {
            return optionsName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayClient() {
            return payClient;
        }

        public String getPayType() {
            return payType;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getRealPaid() {
            return realPaid;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNeedPaid(double needPaid) {
            this.needPaid = needPaid;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOptionsId(int optionsId) {
            this.optionsId = optionsId;
        }

        public void setOptionsName(String optionsName) {
            this.optionsName = optionsName;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPayClient(String payClient) {
            this.payClient = payClient;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRealPaid(double realPaid) {
            this.realPaid = realPaid;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
