/*
 * One game-record entry for display: title, time, left and right player names, levels and images,
 * number, result, type, komi, handicap (as an int and as text), rule, board size and a favourite
 * flag. It also holds status codes for analysis, explanation and prediction, plus a device code
 * for each side. Fields are public and written directly; only analyzePo also has a getter and
 * setter. Three constructors fill different subsets, and anything a constructor omits keeps its
 * Java default: null for strings, 0 for ints, false for booleans.
 */
package com.selsato.mobile.bean.custom;

public class ShowKifuRecordBean {
    /**
     * 都不支持空
     */

    public int id;//id
    public String title;//名字
    public String time;//时间
    public String leftName;//左边棋手
    public String leftLevel;//左边棋手等级空时显示：无
    public String num;//号数
    public String gameResult;//胜败结果
    public String gameType;//数字
    public String rightName;//右边轩手
    public String rightLevel;//右边轩手等级空时显示：无
    public String leftImg;//左边图像
    public String rightImg;//右边图像
    public String komi;//贴目
    public int handicap;//让子
    public String handicapStr;//让子
    public String rule;//规则
    public int boardSize;// 棋盘尺寸
    public boolean favourite;//分期false:取消收藏 true:已收藏
    public int analyzeStatus;//是否分析过，0：未开始，1：进行中，2：已完成
    /**
     * Differs from the other public fields only in also having accessor methods; reading the field
     * and calling getAnalyzePo give the same value.
     */
    public int analyzePo;
    public int blackDevice;
    public int whiteDevice;
    public int explainStatus;
    public int predictStatus;

    /**
     * The full form sets every field. Its parameter order differs from the field order
     * (analyzeStatus, analyzePo and boardSize come before komi), so adjacent int arguments can be
     * swapped without a compile error.
     */
    public ShowKifuRecordBean(int id, String title, String time, String leftName, String leftLevel,
                              String num, String gameResult, String gameType, String rightName,
                              String rightLevel, String leftImg, String rightImg,
                              int analyzeStatus, int analyzePo, int boardSize,
                              String komi, boolean favourite,
                              int handicap, String handicapStr, String rule, int blackDevice,
                              int whiteDevice, int explainStatus, int predictStatus) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.leftName = leftName;
        this.leftLevel = leftLevel;
        this.num = num;
        this.gameResult = gameResult;
        this.gameType = gameType;
        this.rightName = rightName;
        this.rightLevel = rightLevel;
        this.leftImg = leftImg;
        this.rightImg = rightImg;
        this.analyzeStatus = analyzeStatus;
        this.analyzePo = analyzePo;
        this.boardSize = boardSize;
        this.komi = komi;
        this.favourite = favourite;
        this.handicap = handicap;
        this.handicapStr = handicapStr;
        this.rule = rule;
        this.blackDevice = blackDevice;
        this.whiteDevice = whiteDevice;
        this.explainStatus = explainStatus;
        this.predictStatus = predictStatus;

    }

    public int getAnalyzePo() {
        return analyzePo;
    }

    public void setAnalyzePo(int analyzePo) {
        this.analyzePo = analyzePo;
    }

    /**
     * Short form: leftLevel, rightLevel, gameResult, gameType, komi, rule and handicapStr stay
     * null. handicap, analyzeStatus, analyzePo and the device and status codes stay 0.
     */
    public ShowKifuRecordBean(int id, String title, String time, String leftName, String num,
                              String rightName, String leftImg, String rightImg, boolean favourite,
                              int boardSize) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.leftName = leftName;
        this.num = num;
        this.rightName = rightName;
        this.leftImg = leftImg;
        this.rightImg = rightImg;
        this.favourite = favourite;
        this.boardSize = boardSize;
    }

    /**
     * Extends the short form with komi, handicap, handicapStr and rule. Levels, result, game type
     * and all status and device codes still keep their defaults.
     */
    public ShowKifuRecordBean(int id, String title, String time, String leftName, String num,
                              String rightName, String leftImg, String rightImg, boolean
                                      favourite, int boardSize, String komi, int handicap,
                              String handicapStr, String rule) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.leftName = leftName;
        this.num = num;
        this.rightName = rightName;
        this.leftImg = leftImg;
        this.rightImg = rightImg;
        this.favourite = favourite;
        this.boardSize = boardSize;
        this.komi = komi;
        this.handicap = handicap;
        this.rule = rule;
        this.handicapStr = handicapStr;
    }
}
