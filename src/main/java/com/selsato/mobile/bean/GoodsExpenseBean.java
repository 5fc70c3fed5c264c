/*
 * Holds a reply whose data is one object rather than a list: a bill string, an int total and a
 * list of orders. Each order is a flat record of strings for address, courier, status, time and
 * payment values, plus two double amounts. Every class here is a mutable holder whose getters
 * return stored fields and whose setters overwrite them without validation, so an order is reached
 * by getData, then getOrders, then each OrdersBean.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class GoodsExpenseBean {

    private String code;
    /**
     * Unlike the list-shaped replies beside it, data here is a single DataBean; it is null until
     * setData runs, so a caller reading getData().getOrders() must handle that null first.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String bill;
        /**
         * total is an int kept apart from orders; nothing here ties it to orders.size() or to a
         * sum of the amounts, so the two can disagree.
         */
        private int total;
        /**
         * Kept by reference as passed to setOrders; null until set, and an empty list stays empty
         * rather than null.
         */
        private List<OrdersBean> orders;

        public String getBill() {
            return bill;
        }

        public int getTotal() {
            return total;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public static class OrdersBean {

            private String contactAddress;
            private String courierNo;
            /**
             * Status and time values are free strings here, with no parsing or ordering applied;
             * in IsBuyCourseNewBean the order and payment statuses are ints instead.
             */
            private String courierStatus;
            private String courierTime;
            private String currency;
            private String goodsName;
            /**
             * needPaid and realPaid are doubles that read 0.0 when never set; no relation between
             * them is enforced.
             */
            private double needPaid;
            /**
             * no is a string, so an order number keeps any leading zeros or letters it arrives
             * with.
             */
            private String no;
            private String orderStatus;
            private String orderTime;
            private String payType;
            private String paymentStatus;
            private String paymentTime;
            private double realPaid;
            private String username;

            public String getContactAddress() {
                return contactAddress;
            }

            public String getCourierNo() {
                return courierNo;
            }

            public String getCourierStatus() {
                return courierStatus;
            }

            public String getCourierTime() {
                return courierTime;
            }

            public String getCurrency() {
                return currency;
            }

            /**
             * The accessor pair for goodsName is spelled getgoodsName and setgoodsName, so callers
             * must use that exact spelling.
             */
            public String getgoodsName() {
                return goodsName;
            }

            public double getNeedPaid() {
                return needPaid;
            }

            public String getNo() {
                return no;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public double getRealPaid() {
                return realPaid;
            }

            public String getUsername() {
                return username;
            }

            public void setContactAddress(String contactAddress) {
                this.contactAddress = contactAddress;
            }

            public void setCourierNo(String courierNo) {
                this.courierNo = courierNo;
            }

            public void setCourierStatus(String courierStatus) {
                this.courierStatus = courierStatus;
            }

            public void setCourierTime(String courierTime) {
                this.courierTime = courierTime;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setgoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setNeedPaid(double needPaid) {
                this.needPaid = needPaid;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public void setRealPaid(double realPaid) {
                this.realPaid = realPaid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
