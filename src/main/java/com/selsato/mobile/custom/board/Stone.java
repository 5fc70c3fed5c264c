/*
 * Stores one stone's board state: x/y position, a colour of 1 for black and -1 for white (0 by
 * default), a symbol, a move number, a state, a theme code and a private id. Coordinates and the
 * number default to -1.
 */
package com.selsato.mobile.custom.board;

import java.io.Serializable;

//棋子基类
public class Stone implements Cloneable, Serializable {

    public static final int BLACK_COLOR = 1;
    public static final int WHITE_COLOR = -1;

    //StoneState
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PROBE = 1;

    //坐标
    public int mStoneX = -1;
    public int mStoneY = -1;
    //颜色
    public int mStoneColor = 0;
    //符号
    public String mStoneSymbol = null;
    //数字
    public int mStoneNumber = -1;
    //棋子状态
    public int mStoneState = STATE_DEFAULT;

    //棋子主题索引
    public GoTheme.StoneThemeName mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE;

    //棋子id
    private String mStoneUUID = null;

    @Override
    public Stone clone() throws CloneNotSupportedException {
        // super.clone already copies every field shallowly; the copies below repeat it, so the
        // String and enum references stay shared.
        Stone stone = (Stone) super.clone();

        stone.mStoneUUID = this.mStoneUUID;
        stone.mStoneColor = this.mStoneColor;

        stone.mStoneX = this.mStoneX;
        stone.mStoneY = this.mStoneY;
        stone.mStoneSymbol = this.mStoneSymbol;
        stone.mStoneNumber = this.mStoneNumber;
        stone.mStoneState = this.mStoneState;
        stone.mStoneThemeCode = this.mStoneThemeCode;

        return stone;
    }

    @Override
    public String toString() {
        // Includes the private id, which no other shown member exposes.
        return "Stone{" +
                "StoneUUID=" + mStoneUUID +
                ", StoneColor=" + mStoneColor +
                ", StoneX=" + mStoneX +
                ", StoneY=" + mStoneY +
                ", StoneSymbol=" + mStoneSymbol +
                ", StoneNumber=" + mStoneNumber +
                ", StoneState=" + mStoneState +
                ", StoneThemeCode=" + mStoneThemeCode +
                '}';
    }
}
