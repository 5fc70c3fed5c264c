/*
 * Carries the settings for a rank game against an AI: both players' levels, names and photos, plus
 * titleType, the chosen colour, qf and the chosen time control. It implements Serializable so the
 * whole object, including the nested time detail, can be written by Java serialization.
 */
package com.selsato.rank.v;

import java.io.Serializable;

/**
 * 描述：这是天梯相关传值实体类
 */
public final class ToRankBean implements Serializable {

    public int userLevel;//用户等级
    public int aiLevel;//aiLevel

    public String userNickName;//用户昵称
    public String aiNickName;//ai昵称
    /**
     * Typed Object, so serialization succeeds only if the value held here is itself Serializable
     * at that moment.
     */
    public Object userPhoto;//用户头像地址
    public String aiPhoto;//ai头像地址
    public String titleType;
    public String selectColor;//选择棋色
    public String qf;
    public ChoiceTimeDetail isChoiceTime;//选择的用时：分钟，每次秒，次数

    public static final class ChoiceTimeDetail implements Serializable {
        public String choiceMinute;
        public String choiceSecond;
        public String choiceFrequency;

        public ChoiceTimeDetail() {
        }

        /**
         * All three values are strings and are stored as given, without parsing.
         */
        public ChoiceTimeDetail(String choiceMinute, String choiceSecond, String choiceFrequency) {
            this.choiceMinute = choiceMinute;
            this.choiceSecond = choiceSecond;
            this.choiceFrequency = choiceFrequency;
        }
    }

    public ToRankBean() {
    }

    public ToRankBean(int userLevel, int aiLevel, String userNickName, String aiNickName, Object userPhoto, String aiPhoto, String titleType, String selectColor, String qf, ChoiceTimeDetail isChoiceTime) {
        this.userLevel = userLevel;
        this.aiLevel = aiLevel;
        this.userNickName = userNickName;
        this.aiNickName = aiNickName;
        this.userPhoto = userPhoto;
        this.aiPhoto = aiPhoto;
        this.titleType = titleType;
        this.selectColor = selectColor;
        this.qf = qf;
        this.isChoiceTime = isChoiceTime;
    }
}
