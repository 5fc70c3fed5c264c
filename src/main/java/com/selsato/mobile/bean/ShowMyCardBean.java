/*
 * Holds what a list item shows for one card: name, info, discount, date, use status and remaining
 * time. It also carries optional time-range fields and a title. One constructor fills the card
 * values and the other only sets the continue flag. The type field tells the holder whether the
 * item is new or replaces an existing one.
 */
package com.selsato.mobile.bean;

public class ShowMyCardBean {

    public String cardName;
    public String cardInfo;
    public String cardDiscount;
    public String cardDate;
    public boolean cardStatus;//使用状态.

    public String startTime;
    public String endTime;
    public String endTimeNextDay;
    public int remainTime;//剩余时长.
    public boolean isContinue;
    public String type = TYPE_ADD;//增加或更新 item 赋予这个属性.
    public boolean timeLess = false;
    public String title;//标题
    /**
     * The two values type may take; type starts as TYPE_ADD, so an item counts as new unless the
     * holder sets it to TYPE_UPDATE.
     */
    public static final String TYPE_ADD = "TYPE_ADD";
    public static final String TYPE_UPDATE = "TYPE_UPDATE";

    /**
     * Fills the card values only; startTime, endTime, endTimeNextDay and title stay null, and
     * isContinue stays false.
     */
    public ShowMyCardBean(String cardName, String cardInfo, String cardDiscount, String cardDate, boolean cardStatus, int remainTime) {
        this.cardName = cardName;
        this.cardInfo = cardInfo;
        this.cardDiscount = cardDiscount;
        this.cardDate = cardDate;
        this.cardStatus = cardStatus;
        this.remainTime = remainTime;
    }

    public String getCardDate() {
        return cardDate;
    }

    public String getCardDiscount() {
        return cardDiscount;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public String getCardName() {
        return cardName;
    }

    public boolean isCardStatus() {
        return cardStatus;
    }

    public void setCardDate(String cardDate) {
        this.cardDate = cardDate;
    }

    public void setCardDiscount(String cardDiscount) {
        this.cardDiscount = cardDiscount;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardStatus(boolean cardStatus) {
        this.cardStatus = cardStatus;
    }

    /**
     * Sets only the continue flag; every card string stays null, remainTime stays 0 and cardStatus
     * stays false.
     */
    public ShowMyCardBean(boolean isContinue) {
        this.isContinue = isContinue;
    }

}
