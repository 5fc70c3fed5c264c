/*
 * Models the gift-list response: a BaseEntity whose data holds one DataBean per listed option. It
 * also defines a DetailBean shape that the list adapter parses out of each DataBean's
 * optionsDetail JSON string.
 */
package com.selsato.store.gift.m;

import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GiftEntity extends BaseEntity {

    /**
     * Each element becomes one card in the gift grid, and the activity reads an element back by
     * position when it is tapped.
     */
    public List<DataBean> data;

    /**
     * Not sent as its own field in the response; GiftRecycleAdapter builds it with Gson from
     * DataBean.optionsDetail, and by default Gson matches JSON keys to these exact field names,
     * underscores included.
     */
    public static class DetailBean {

        private List<String> detail;
        private List<String> goods_imgs;
        /**
         * The adapter reads only this list, and uses just its first entry as the base name of the
         * card image.
         */
        private List<String> goods_fc_img;
        private String intro;

        public List<String> getDetail() {
            return detail;
        }

        public List<String> getGoods_imgs() {
            return goods_imgs;
        }

        public List<String> getGoods_fc_img() {
            return goods_fc_img;
        }

        public String getIntro() {
            return intro;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        public void setGoods_imgs(List<String> goods_imgs) {
            this.goods_imgs = goods_imgs;
        }

        public void setGoods_fc_img(List<String> goods_fc_img) {
            this.goods_fc_img = goods_fc_img;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }

    /**
     * Serializable, so an instance can be placed in an Intent or Bundle; on a tap, GiftActivity
     * passes only goodsId onward.
     */
    public static class DataBean implements Serializable{

        private int balancePay;
        private int directPay;
        /**
         * The adapter compares this with listPrice by exact double equality: 99.0 against 99.0
         * hides the struck-through original price, while 99.0 against 79.0 shows it.
         */
        private double discountPrice;
        /**
         * On a tap, this id is sent to the detail screen under the BUY_ID extra.
         */
        private int goodsId;
        private String goodsName;
        private String goodsType;
        private int id;
        private double listPrice;
        /**
         * Holds a JSON string rather than an object; the adapter parses it into DetailBean every
         * time a card is bound.
         */
        private String optionsDetail;
        private int optionsId;
        private String optionsName;
        private boolean specialCounter;
        private int stock;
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

        public int getStock() {
            return stock;
        }

        public boolean isSpecialCounter() {
            return specialCounter;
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
}
