/*
 * Holds a reply whose data is a list of order records, each naming the goods and option, a user id
 * and username, a quantity, two double amounts, and order and payment details. Both classes are
 * mutable holders with one getter and one setter per field and no validation.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class IsBuyCourseNewBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs; an empty list and a null list are distinct states that callers must
     * each handle.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The field set overlaps GoodsExpenseBean's OrdersBean but adds ids, quantity and
         * payClient and drops the courier and address fields.
         */
        private String currency;
        private int goodsId;
        private String goodsName;
        private int id;
        private double needPaid;
        private String no;
        private int optionsId;
        private String optionsName;
        /**
         * orderStatus and paymentStatus are ints here, where the other order record keeps them as
         * strings, so values cannot move between the two types without conversion.
         */
        private int orderStatus;
        /**
         * orderTime and paymentTime are raw strings; no date parsing or ordering happens in this
         * class.
         */
        private String orderTime;
        /**
         * payClient and payType are free strings with no fixed set of values enforced.
         */
        private String payClient;
        private String payType;
        private int paymentStatus;
        private String paymentTime;
        /**
         * quantity is a plain int reading 0 when unset; nothing here checks that it is positive or
         * multiplies it into needPaid or realPaid.
         */
        private int quantity;
        /**
         * realPaid and needPaid default to 0.0 and are independent, so a record may hold any pair
         * of amounts.
         */
        private double realPaid;
        /**
         * userId and username are stored separately with no check that they match.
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
