package com.selsato.mobile.custom.board;

import board.StoneTheme;

import board.ThemeConfig;

/**
 * 棋盘皮肤
 */
public abstract class GoTheme {

    /**
     * Abstract skin: subclasses fill these StoneTheme fields and themeResources. Any field left
     * unset stays null, and getStoneDrawable hands back that null.
     */
    public StoneTheme level5BlackStone;
    public StoneTheme level5WhiteStone;
    public StoneTheme level6BlackStone;
    public StoneTheme level6WhiteStone;
    public StoneTheme level11BlackStone;
    public StoneTheme level11WhiteStone;
    public StoneTheme level12BlackStone;
    public StoneTheme level12WhiteStone;
    public StoneTheme level13BlackStone;
    public StoneTheme level13WhiteStone;
    public StoneTheme level14BlackStone;
    public StoneTheme level14WhiteStone;
    public StoneTheme level15BlackStone;
    public StoneTheme level15WhiteStone;

    public StoneTheme dismantleBlackStone;
    public StoneTheme dismantleWhiteStone;

    /**
     * Plain metadata holder with public fields and no behaviour.
     */
    public static class ThemeInfo {
        public String name;
        public String path;
        public String description;
        public String author;
        public String version;
    }

    /**
     * Each constant maps to exactly one field in getStoneDrawable. A new constant needs its own
     * case there, or the default returns null.
     */
    public enum StoneThemeName {
        BLACK_STONE_THEME_CODE, WHITE_STONE_THEME_CODE, RED_RECT_STONE_THEME_CODE, BW_RECT_STONE_THEME_CODE, WHITE_RECT_STONE_THEME_CODE,
        BLACK_RECT_STONE_THEME_CODE, SYMBOL_STONE_THEME_CODE, BLUE_STONE_THEME_CODE, GREEN_STONE_THEME_CODE, RED_ERR_STONE_THEME_CODE, GREEN_CORRECT_STONE_THEME_CODE,
        YELLOW_STONE_THEME_CODE, TRANSPARENT_STONE_THEME_CODE, LEVEL_STONE_THEME_CODE_00_BLACK, LEVEL_STONE_THEME_CODE_00_WHITE, LEVEL_STONE_THEME_CODE_01_BLACK,
        LEVEL_STONE_THEME_CODE_01_WHITE, LEVEL_STONE_THEME_CODE_23_BLACK, LEVEL_STONE_THEME_CODE_23_WHITE, LEVEL_STONE_THEME_CODE_4_BLACK, LEVEL_STONE_THEME_CODE_4_WHITE,
        LEVEL_STONE_THEME_CODE_5_BLACK, LEVEL_STONE_THEME_CODE_5_WHITE, LEVEL_STONE_THEME_CODE_6_BLACK, LEVEL_STONE_THEME_CODE_6_WHITE, LEVEL_STONE_THEME_CODE_11_BLACK,
        LEVEL_STONE_THEME_CODE_11_WHITE, LEVEL_STONE_THEME_CODE_12_BLACK, LEVEL_STONE_THEME_CODE_12_WHITE, LEVEL_STONE_THEME_CODE_13_BLACK, LEVEL_STONE_THEME_CODE_13_WHITE,
        LEVEL_STONE_THEME_CODE_14_BLACK, LEVEL_STONE_THEME_CODE_14_WHITE, LEVEL_STONE_THEME_CODE_15_BLACK, LEVEL_STONE_THEME_CODE_15_WHITE,
        DISMANTLE_STONE_THEME_CODE_BLACK, DISMANTLE_STONE_THEME_CODE_WHITE
    }

    /**
     * DisplayBoardView reads the background, the border and line colours, and the widths from
     * this, so it must be set before the board is drawn.
     */
    public ThemeConfig themeResources;
    public ThemeInfo colors;
    public String themeName, themeDescription, themeAuthor, themeVersion;

    /**
     * 标准的黑棋
     */
    public StoneTheme blackStone;

    /**
     * 标准的白棋
     */
    public StoneTheme whiteStone;


    public StoneTheme greenStone;
    public StoneTheme blueStone;
    public StoneTheme symbolStone;

    /**
     * 黑色方形
     */
    public StoneTheme blackRectStone;

    /**
     * 白色方形
     */
    public StoneTheme whiteRectStone;

    /**
     * 黑白两种方形
     */
    public StoneTheme bwRectStone;

    /**
     * 红框
     */
    public StoneTheme redRectStone;

    /**
     * 红色打叉
     */
    public StoneTheme redErrStone;

    /**
     * 绿色打勾
     */
    public StoneTheme greenCorrectStone;

    public StoneTheme yellowStone;

    /**
     * 空心方框
     */
    public StoneTheme transparentStone;


    public StoneTheme level00BlackStone;
    public StoneTheme level00WhiteStone;
    public StoneTheme level01BlackStone;
    public StoneTheme level01WhiteStone;
    public StoneTheme level23BlackStone;
    public StoneTheme level23WhiteStone;
    public StoneTheme level4BlackStone;
    public StoneTheme level4WhiteStone;

    /**
     * Returns the field's current value, so a stone theme a subclass did not set comes back null.
     * A null name throws NullPointerException from the switch.
     */
    public StoneTheme getStoneDrawable(StoneThemeName name) {
        switch (name) {
            case BLACK_STONE_THEME_CODE:
                return blackStone;
            case WHITE_STONE_THEME_CODE:
                return whiteStone;
            case GREEN_STONE_THEME_CODE:
                return greenStone;
            case BLUE_STONE_THEME_CODE:
                return blueStone;
            case BLACK_RECT_STONE_THEME_CODE:
                return blackRectStone;
            case WHITE_RECT_STONE_THEME_CODE:
                return whiteRectStone;
            case BW_RECT_STONE_THEME_CODE:
                return bwRectStone;
            case RED_RECT_STONE_THEME_CODE:
                return redRectStone;
            case YELLOW_STONE_THEME_CODE:
                return yellowStone;
            case TRANSPARENT_STONE_THEME_CODE:
                return transparentStone;
            case LEVEL_STONE_THEME_CODE_00_BLACK:
                return level00BlackStone;
            case LEVEL_STONE_THEME_CODE_00_WHITE:
                return level00WhiteStone;
            case LEVEL_STONE_THEME_CODE_01_BLACK:
                return level01BlackStone;
            case LEVEL_STONE_THEME_CODE_01_WHITE:
                return level01WhiteStone;
            case LEVEL_STONE_THEME_CODE_23_BLACK:
                return level23BlackStone;
            case LEVEL_STONE_THEME_CODE_23_WHITE:
                return level23WhiteStone;
            case LEVEL_STONE_THEME_CODE_4_BLACK:
                return level4BlackStone;
            case LEVEL_STONE_THEME_CODE_4_WHITE:
                return level4WhiteStone;
            case LEVEL_STONE_THEME_CODE_5_BLACK:
                return level5BlackStone;
            case LEVEL_STONE_THEME_CODE_5_WHITE:
                return level5WhiteStone;
            case LEVEL_STONE_THEME_CODE_6_BLACK:
                return level6BlackStone;
            case LEVEL_STONE_THEME_CODE_6_WHITE:
                return level6WhiteStone;
            case LEVEL_STONE_THEME_CODE_11_BLACK:
                return level11BlackStone;
            case LEVEL_STONE_THEME_CODE_11_WHITE:
                return level11WhiteStone;
            case LEVEL_STONE_THEME_CODE_12_BLACK:
                return level12BlackStone;
            case LEVEL_STONE_THEME_CODE_12_WHITE:
                return level12WhiteStone;
            case LEVEL_STONE_THEME_CODE_13_BLACK:
                return level13BlackStone;
            case LEVEL_STONE_THEME_CODE_13_WHITE:
                return level13WhiteStone;
            case LEVEL_STONE_THEME_CODE_14_BLACK:
                return level14BlackStone;
            case LEVEL_STONE_THEME_CODE_14_WHITE:
                return level14WhiteStone;
            case LEVEL_STONE_THEME_CODE_15_BLACK:
                return level15BlackStone;
            case LEVEL_STONE_THEME_CODE_15_WHITE:
                return level15WhiteStone;
            case DISMANTLE_STONE_THEME_CODE_BLACK:
                return dismantleBlackStone;
            case DISMANTLE_STONE_THEME_CODE_WHITE:
                return dismantleWhiteStone;
            case RED_ERR_STONE_THEME_CODE:
                return redErrStone;
            case GREEN_CORRECT_STONE_THEME_CODE:
                return greenCorrectStone;
            case SYMBOL_STONE_THEME_CODE:
                return symbolStone;
            default:
                return null;
        }
    }
}
