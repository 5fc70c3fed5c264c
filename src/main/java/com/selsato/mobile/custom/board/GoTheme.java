/*
 * Holds one board skin: drawing settings in themeResources, sound names in colors, and StoneTheme
 * slots for stones, markers and numbered-tier text stones. The class is abstract and assigns none
 * of the slots, so each stays null until a subclass or caller fills it. getStoneDrawable lets
 * callers select a slot by a StoneThemeName constant instead of by field. DisplayBoardView reads
 * themeResources for its background and lines and copies blackStone and whiteStone when a theme is
 * set.
 */
package com.selsato.mobile.custom.board;

import com.selsato.mobile.custom.board.theme.StoneTheme;

import com.selsato.mobile.custom.board.theme.ThemeConfig;

/**
 * 棋盘皮肤
 */
public abstract class GoTheme {

    /**
     * Tier slots 5 to 11 are reached through LEVEL constants whose numbers differ from the tier
     * numbers; see getStoneDrawable.
     */
    public StoneTheme tier5BlackText;
    public StoneTheme tier5WhiteText;
    public StoneTheme tier6BlackText;
    public StoneTheme tier6WhiteText;
    public StoneTheme tier7BlackText;
    public StoneTheme tier7WhiteText;
    public StoneTheme tier8BlackText;
    public StoneTheme tier8WhiteText;
    public StoneTheme tier9BlackText;
    public StoneTheme tier9WhiteText;
    public StoneTheme tier10BlackText;
    public StoneTheme tier10WhiteText;
    public StoneTheme tier11BlackText;
    public StoneTheme tier11WhiteText;

    /**
     * Returned for the two DISMANTLE constants.
     */
    public StoneTheme greenFillBlackText;
    public StoneTheme greenFillWhiteText;

    /**
     * Plain holder of a sound directory and four capture sound names, reached through the colors
     * field.
     */
    public static class ThemeInfo {
        public String soundDir;
        public String singleCaptureSound;
        public String manyCaptureSound;
        public String severalCaptureSound;
        public String fewCaptureSound;
    }

    /**
     * Declaration order does not follow the slot fields; only getStoneDrawable ties each constant
     * to a slot.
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
     * Must be non-null before a DisplayBoardView draws with this theme: drawBoard reads the board
     * drawable, colors and line widths from it.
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


    /**
     * Returned for the GREEN, BLUE and SYMBOL constants in that order.
     */
    public StoneTheme greenMarker;
    public StoneTheme blueMarker;
    public StoneTheme translucentMarker;

    /**
     * 黑色方形
     */
    public StoneTheme blackMarker;

    /**
     * 白色方形
     */
    public StoneTheme whiteMarker;

    /**
     * 黑白两种方形
     */
    public StoneTheme blackWhiteMarker;

    /**
     * 红框
     */
    public StoneTheme redMarker;

    /**
     * 红色打叉
     */
    public StoneTheme darkRedMarker;

    /**
     * 绿色打勾
     */
    public StoneTheme darkGreenMarker;

    /**
     * Returned for YELLOW_STONE_THEME_CODE.
     */
    public StoneTheme orangeMarker;

    /**
     * 空心方框
     */
    public StoneTheme transparentMarker;


    /**
     * Returned for LEVEL codes 00, 01, 23 and 4, in that order of tiers.
     */
    public StoneTheme tier1BlackText;
    public StoneTheme tier1WhiteText;
    public StoneTheme tier2BlackText;
    public StoneTheme tier2WhiteText;
    public StoneTheme tier3BlackText;
    public StoneTheme tier3WhiteText;
    public StoneTheme tier4BlackText;
    public StoneTheme tier4WhiteText;

    /**
     * Maps a constant to its slot with no fallback, so an unfilled slot comes back as null and
     * callers must check it. A null name throws NullPointerException at the switch.
     */
    public StoneTheme getStoneDrawable(StoneThemeName name) {
        switch (name) {
            case BLACK_STONE_THEME_CODE:
                return blackStone;
            case WHITE_STONE_THEME_CODE:
                return whiteStone;
            case GREEN_STONE_THEME_CODE:
                return greenMarker;
            case BLUE_STONE_THEME_CODE:
                return blueMarker;
            case BLACK_RECT_STONE_THEME_CODE:
                return blackMarker;
            case WHITE_RECT_STONE_THEME_CODE:
                return whiteMarker;
            case BW_RECT_STONE_THEME_CODE:
                return blackWhiteMarker;
            case RED_RECT_STONE_THEME_CODE:
                return redMarker;
            // The yellow code returns orangeMarker, whatever the subclass put there.
            case YELLOW_STONE_THEME_CODE:
                return orangeMarker;
            case TRANSPARENT_STONE_THEME_CODE:
                return transparentMarker;
            // LEVEL suffixes map in order to tiers 1 to 11: 00, 01, 23, 4, 5 and 6 give tiers 1 to
            // 6, and 11 to 15 give tiers 7 to 11, e.g. LEVEL_STONE_THEME_CODE_13_BLACK returns
            // tier9BlackText.
            case LEVEL_STONE_THEME_CODE_00_BLACK:
                return tier1BlackText;
            case LEVEL_STONE_THEME_CODE_00_WHITE:
                return tier1WhiteText;
            case LEVEL_STONE_THEME_CODE_01_BLACK:
                return tier2BlackText;
            case LEVEL_STONE_THEME_CODE_01_WHITE:
                return tier2WhiteText;
            case LEVEL_STONE_THEME_CODE_23_BLACK:
                return tier3BlackText;
            case LEVEL_STONE_THEME_CODE_23_WHITE:
                return tier3WhiteText;
            case LEVEL_STONE_THEME_CODE_4_BLACK:
                return tier4BlackText;
            case LEVEL_STONE_THEME_CODE_4_WHITE:
                return tier4WhiteText;
            case LEVEL_STONE_THEME_CODE_5_BLACK:
                return tier5BlackText;
            case LEVEL_STONE_THEME_CODE_5_WHITE:
                return tier5WhiteText;
            case LEVEL_STONE_THEME_CODE_6_BLACK:
                return tier6BlackText;
            case LEVEL_STONE_THEME_CODE_6_WHITE:
                return tier6WhiteText;
            case LEVEL_STONE_THEME_CODE_11_BLACK:
                return tier7BlackText;
            case LEVEL_STONE_THEME_CODE_11_WHITE:
                return tier7WhiteText;
            case LEVEL_STONE_THEME_CODE_12_BLACK:
                return tier8BlackText;
            case LEVEL_STONE_THEME_CODE_12_WHITE:
                return tier8WhiteText;
            case LEVEL_STONE_THEME_CODE_13_BLACK:
                return tier9BlackText;
            case LEVEL_STONE_THEME_CODE_13_WHITE:
                return tier9WhiteText;
            case LEVEL_STONE_THEME_CODE_14_BLACK:
                return tier10BlackText;
            case LEVEL_STONE_THEME_CODE_14_WHITE:
                return tier10WhiteText;
            case LEVEL_STONE_THEME_CODE_15_BLACK:
                return tier11BlackText;
            case LEVEL_STONE_THEME_CODE_15_WHITE:
                return tier11WhiteText;
            case DISMANTLE_STONE_THEME_CODE_BLACK:
                return greenFillBlackText;
            case DISMANTLE_STONE_THEME_CODE_WHITE:
                return greenFillWhiteText;
            // The error and correct codes return the dark red and dark green markers.
            case RED_ERR_STONE_THEME_CODE:
                return darkRedMarker;
            case GREEN_CORRECT_STONE_THEME_CODE:
                return darkGreenMarker;
            case SYMBOL_STONE_THEME_CODE:
                return translucentMarker;
            // Each of the 37 constants has a case above, so no current constant reaches this
            // branch.
            default:
                return null;
        }
    }
}
