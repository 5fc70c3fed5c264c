/*
 * Holds a broadcast action name and the slide kinds used with board-view events, as string
 * constants whose values equal their own field names.
 */
package com.selsato.mobile.activity.analysis.event;

public class AnalysisBoardViewEvent {
    public static final String ANALYSIS_BOARD_VIEW_EVENT="ANALYSIS_BOARD_VIEW_EVENT";//发广播

    public static final String SLIDE="SLIDE";//滑动
    public static final String SLIDE_TRY="SLIDE_TRY";//试下
    public static final String SLIDE_VARIANT="SLIDE_VARIANT";//变化图
    public static final String SLIDE_VARIANT_START="SLIDE_VARIANT_START";//变化图播放起始点
}
