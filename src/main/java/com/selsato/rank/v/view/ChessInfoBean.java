/*
 * Holds the display data for the two sides of a game board plus shared fields. A left block and a
 * right block carry matching fields: name, numeric and text level, header, TiZi, time, CutDown and
 * frequency. Between them sit the game result and handsNum. No computation or validation happens
 * here; the constructor fills every field, and each getter and setter reads or writes one field
 * directly. All numbers are boxed Integers, so any of them may be null.
 */
package com.selsato.rank.v.view;

/**
 * 描述：对局左右双方信息的数据实体类
 */
public final class ChessInfoBean {

    /**
     * Boxed, so it may be null; reading it into an int unboxes it and throws NullPointerException
     * when null.
     */
    private Integer aiColor;
    private String leftName;
    private Integer leftLevel;
    private String leftLevelStr;
    /**
     * Typed Object, so the header can be any value the caller passes; users must check its runtime
     * type before using it.
     */
    private Object leftHeader;
    private String leftTiZi;
    private String leftTime;
    private String leftCutDown;
    private String leftFrequency;
    /**
     * result and handsNum are kept as strings and are not parsed here.
     */
    private String result;
    private String handsNum;
    private String rightName;
    private Integer rightLevel;
    private String rightLevelStr;
    private Object rightHeader;
    private String rightTiZi;
    private String rightTime;
    private String rightCutDown;
    private String rightFrequency;

    /**
     * Takes all 19 fields positionally: aiColor, the eight left fields, result and handsNum, then
     * the eight right fields in the same order as the left. Most neighbours are Strings, so
     * swapping two of them compiles without error and silently puts a value in the wrong slot.
     */
    public ChessInfoBean(Integer aiColor, String leftName, Integer leftLevel, String leftLevelStr, Object leftHeader, String leftTiZi, String leftTime, String leftCutDown, String leftFrequency, String result, String handsNum, String rightName, Integer rightLevel, String rightLevelStr, Object rightHeader, String rightTiZi, String rightTime, String rightCutDown, String rightFrequency) {
        this.aiColor = aiColor;
        this.leftName = leftName;
        this.leftLevel = leftLevel;
        this.leftLevelStr = leftLevelStr;
        this.leftHeader = leftHeader;
        this.leftTiZi = leftTiZi;
        this.leftTime = leftTime;
        this.leftCutDown = leftCutDown;
        this.leftFrequency = leftFrequency;
        this.result = result;
        this.handsNum = handsNum;
        this.rightName = rightName;
        this.rightLevel = rightLevel;
        this.rightLevelStr = rightLevelStr;
        this.rightHeader = rightHeader;
        this.rightTiZi = rightTiZi;
        this.rightTime = rightTime;
        this.rightCutDown = rightCutDown;
        this.rightFrequency = rightFrequency;
    }

    /**
     * The getters and setters are final and so is the class, so no subclass can change how fields
     * are read or written.
     */
    public final Integer getAiColor() {
        return aiColor;
    }

    /**
     * No checks: any value, null included, replaces the current one.
     */
    public final void setAiColor(Integer aiColor) {
        this.aiColor = aiColor;
    }

    public final String getLeftName() {
        return leftName;
    }

    public final void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    /**
     * May return null when null was passed to the constructor or setter.
     */
    public final Integer getLeftLevel() {
        return leftLevel;
    }

    public final void setLeftLevel(Integer leftLevel) {
        this.leftLevel = leftLevel;
    }

    public final String getLeftLevelStr() {
        return leftLevelStr;
    }

    public final void setLeftLevelStr(String leftLevelStr) {
        this.leftLevelStr = leftLevelStr;
    }

    public final Object getLeftHeader() {
        return leftHeader;
    }

    public final void setLeftHeader(Object leftHeader) {
        this.leftHeader = leftHeader;
    }

    public final String getLeftTiZi() {
        return leftTiZi;
    }

    public final void setLeftTiZi(String leftTiZi) {
        this.leftTiZi = leftTiZi;
    }

    public final String getLeftTime() {
        return leftTime;
    }

    public final void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public final String getLeftCutDown() {
        return leftCutDown;
    }

    public final void setLeftCutDown(String leftCutDown) {
        this.leftCutDown = leftCutDown;
    }

    public final String getLeftFrequency() {
        return leftFrequency;
    }

    public final void setLeftFrequency(String leftFrequency) {
        this.leftFrequency = leftFrequency;
    }

    public final String getResult() {
        return result;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final String getHandsNum() {
        return handsNum;
    }

    public final void setHandsNum(String handsNum) {
        this.handsNum = handsNum;
    }

    public final String getRightName() {
        return rightName;
    }

    public final void setRightName(String rightName) {
        this.rightName = rightName;
    }

    /**
     * Mirrors getLeftLevel for the right side and may likewise return null.
     */
    public final Integer getRightLevel() {
        return rightLevel;
    }

    public final void setRightLevel(Integer rightLevel) {
        this.rightLevel = rightLevel;
    }

    public final String getRightLevelStr() {
        return rightLevelStr;
    }

    public final void setRightLevelStr(String rightLevelStr) {
        this.rightLevelStr = rightLevelStr;
    }

    public final Object getRightHeader() {
        return rightHeader;
    }

    public final void setRightHeader(Object rightHeader) {
        this.rightHeader = rightHeader;
    }

    public final String getRightTiZi() {
        return rightTiZi;
    }

    public final void setRightTiZi(String rightTiZi) {
        this.rightTiZi = rightTiZi;
    }

    public final String getRightTime() {
        return rightTime;
    }

    public final void setRightTime(String rightTime) {
        this.rightTime = rightTime;
    }

    public final String getRightCutDown() {
        return rightCutDown;
    }

    public final void setRightCutDown(String rightCutDown) {
        this.rightCutDown = rightCutDown;
    }

    public final String getRightFrequency() {
        return rightFrequency;
    }

    public final void setRightFrequency(String rightFrequency) {
        this.rightFrequency = rightFrequency;
    }
}
