/*
 * Holds the data for a result view that compares a left and a right player, each with a photo,
 * name, level and code, plus result text, level tips, a situation and mode flags. Two constructors
 * fill it: the eight-argument one sets only the players, and the thirteen-argument one chains to
 * it and then adds the flags and texts. Players, result, tips and situation have getters and
 * setters; the flags and the bonus list are public fields with no accessors.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class GameResultDialogBean {
    /**
     * isChallenge and rankWinBonusEntity are not set by any constructor, so they stay false and
     * null until assigned directly.
     */
    public boolean isChallenge;
    public boolean isGrad300;
    public boolean isGradPlay;
    private String leftCode;
    private int leftLevel;
    private String leftName;
    /**
     * Photos are typed Object, so the caller decides what kind of image source to pass and must
     * handle it by its runtime type.
     */
    private Object leftPhoto;
    private String levelTips;
    public List<RankWinBonusEntity> rankWinBonusEntity;
    private String result;
    private String rightCode;
    private int rightLevel;
    private String rightName;
    private Object rightPhoto;
    private String situation;

    /**
     * Leaves every field at its default: null for references, 0 for levels and false for flags.
     */
    public GameResultDialogBean() {
    }

    public GameResultDialogBean(Object leftPhoto, String leftName, int leftLevel, String leftCode, Object rightPhoto, String rightName, int rightLevel, String rightCode) {
        this.leftPhoto = leftPhoto;
        this.leftName = leftName;
        this.leftLevel = leftLevel;
        this.leftCode = leftCode;
        this.rightPhoto = rightPhoto;
        this.rightName = rightName;
        this.rightLevel = rightLevel;
        this.rightCode = rightCode;
    }

    public GameResultDialogBean(boolean isGradPlay, boolean isGrad300, String result, Object leftPhoto, String leftName, int leftLevel, String leftCode, Object rightPhoto, String rightName, int rightLevel, String rightCode, String levelTips, String situation) {
        // Chaining through this(...) keeps the player assignments in one place. It must be the
        // first statement, so the flags and texts are set after it.
        this(leftPhoto, leftName, leftLevel, leftCode, rightPhoto, rightName, rightLevel, rightCode);
        this.isGradPlay = isGradPlay;
        this.isGrad300 = isGrad300;
        this.result = result;
        this.levelTips = levelTips;
        this.situation = situation;
    }

    public String getLeftCode() {
        return leftCode;
    }

    public void setLeftCode(String leftCode) {
        this.leftCode = leftCode;
    }

    public int getLeftLevel() {
        return leftLevel;
    }

    public void setLeftLevel(int leftLevel) {
        this.leftLevel = leftLevel;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public Object getLeftPhoto() {
        return leftPhoto;
    }

    public void setLeftPhoto(Object leftPhoto) {
        this.leftPhoto = leftPhoto;
    }

    public String getLevelTips() {
        return levelTips;
    }

    public void setLevelTips(String levelTips) {
        this.levelTips = levelTips;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRightCode() {
        return rightCode;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public int getRightLevel() {
        return rightLevel;
    }

    public void setRightLevel(int rightLevel) {
        this.rightLevel = rightLevel;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public Object getRightPhoto() {
        return rightPhoto;
    }

    public void setRightPhoto(Object rightPhoto) {
        this.rightPhoto = rightPhoto;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }
}
