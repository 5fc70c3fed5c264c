/*
 * Holds a reply whose data is a list of entries, each joining a goods id and name with an option
 * id, name and detail, two prices, a stock count and several flags. A second nested type,
 * DetailBean, groups an intro string with three string lists. All three classes are mutable
 * holders: getters return stored fields and setters overwrite them without checks or copies.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class GoodsListBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs; the list reference is stored exactly as passed.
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
         * balancePay and directPay are held as ints while specialCounter, validFlag and
         * virtualGoods are booleans; an int field left unset reads 0.
         */
        private int balancePay;
        private int directPay;
        /**
         * discountPrice and listPrice are independent doubles; nothing here requires the discount
         * to be below the list price or picks which one applies.
         */
        private double discountPrice;
        /**
         * goodsId, id and optionsId are three separate ints, so one goods id can appear on several
         * entries that differ only in option.
         */
        private int goodsId;
        private String goodsName;
        private String goodsType;
        private int id;
        private double listPrice;
        private String optionsDetail;
        private int optionsId;
        private String optionsName;
        private boolean specialCounter;
        /**
         * stock is an int with no bound applied, so a zero or negative value is kept as given.
         */
        private int stock;
        /**
         * Boolean flags default to false, so an entry whose flag was never set reads false from
         * isValidFlag.
         */
        private boolean validFlag;
        private boolean virtualGoods;

        public int getBalancePay() {
            return balancePay;
        }

        public int getDirectPay() {
            return directPay;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public int getId() {
            return id;
        }

        public double getListPrice() {
            return listPrice;
        }

        public String getOptionsDetail() {
            return optionsDetail;
        }

        public int getOptionsId() {
            return optionsId;
        }

        public String getOptionsName() {
            return optionsName;
        }

        public boolean isSpecialCounter() {
            return specialCounter;
        }

        public int getStock() {
            return stock;
        }

        public boolean isValidFlag() {
            return validFlag;
        }

        public boolean isVirtualGoods() {
            return virtualGoods;
        }

        public void setBalancePay(int balancePay) {
            this.balancePay = balancePay;
        }

        public void setDirectPay(int directPay) {
            this.directPay = directPay;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListPrice(double listPrice) {
            this.listPrice = listPrice;
        }

        public void setOptionsDetail(String optionsDetail) {
            this.optionsDetail = optionsDetail;
        }

        public void setOptionsId(int optionsId) {
            this.optionsId = optionsId;
        }

        public void setOptionsName(String optionsName) {
            this.optionsName = optionsName;
        }

        public void setSpecialCounter(boolean specialCounter) {
            this.specialCounter = specialCounter;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setValidFlag(boolean validFlag) {
            this.validFlag = validFlag;
        }

        public void setVirtualGoods(boolean virtualGoods) {
            this.virtualGoods = virtualGoods;
        }
    }

    /**
     * DetailBean is a separate nested holder: intro is one string and goods_fc_img, goods_imgs and
     * detail are each a list of strings, all null until their setters run.
     */
    public static class DetailBean {

        private String intro;
        /**
         * The underscore names carry straight into the accessor names getGoods_fc_img and
         * setGoods_imgs, which callers must match.
         */
        private List<String> goods_fc_img;
        private List<String> goods_imgs;
        private List<String> detail;

        public String getIntro() {
            return intro;
        }

        public List<String> getGoods_fc_img() {
            return goods_fc_img;
        }

        public List<String> getGoods_imgs() {
            return goods_imgs;
        }

        public List<String> getDetail() {
            return detail;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setGoods_fc_img(List<String> goods_fc_img) {
            this.goods_fc_img = goods_fc_img;
        }

        public void setGoods_imgs(List<String> goods_imgs) {
            this.goods_imgs = goods_imgs;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }
    }
}
