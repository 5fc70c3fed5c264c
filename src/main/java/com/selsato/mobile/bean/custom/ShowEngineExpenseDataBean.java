/*
 * One engine expense record: engine name, engine card fee, usage fee and a usage time string. All
 * are set through the constructor and can be read or replaced through plain getters and setters.
 */
package com.selsato.mobile.bean.custom;

public class ShowEngineExpenseDataBean {

    private String engineName;//引擎名称
    /**
     * The card fee and usage fee are separate doubles; nothing here adds them together.
     */
    private double cardPrice;//引擎卡费用
    private double price;//使用引擎费用
    /**
     * Stored as text, so no parsing or ordering by time happens here.
     */
    private String time;//使用时间

    public ShowEngineExpenseDataBean(String engineName, double cardPrice, double price, String time) {

        this.engineName = engineName;
        this.cardPrice = cardPrice;
        this.price = price;
        this.time = time;
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public String getEngineName() {
        return engineName;
    }

    public double getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public void setCardPrice(double mCardPrice) {
        this.cardPrice = mCardPrice;
    }

    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
