/*
 * Holds six display strings, including time, old price, price and duration, set once by the
 * constructor and read through getters. Prices are kept as text, so any arithmetic on them needs
 * parsing first.
 */
package com.selsato.mobile.bean.custom;

public class ShowEngineMsgListBean {
    private String durationTime;
    private String engineName;
    private String oldPrice;
    private String price;
    private String time;
    private String type;

    /**
     * Order is type, time, engineName, oldPrice, price, durationTime; all are String, so a swapped
     * pair compiles without warning.
     */
    public ShowEngineMsgListBean(String type, String time, String engineName, String oldPrice, String price, String durationTime) {
        this.type = type;
        this.time = time;
        this.engineName = engineName;
        this.oldPrice = oldPrice;
        this.price = price;
        this.durationTime = durationTime;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getEngineName() {
        return engineName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
