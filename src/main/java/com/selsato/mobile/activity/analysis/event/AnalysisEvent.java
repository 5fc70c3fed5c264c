/*
 * Holds string constants for an analysis broadcast action and its item-click and options-dismiss
 * events; each value equals its field name.
 */
package com.selsato.mobile.activity.analysis.event;

public class AnalysisEvent {
    public static final String ANALYSIS_EVENT="ANALYSIS_EVENT";//发广播
    public static final String ANALYSIS_ITEM_CLICK="ANALYSIS_ITEM_CLICK";//点击结果item
    public static final String ANALYSIS_OPTIONS_DISMISS="ANALYSIS_OPTIONS_DISMISS";//选项对话框消失
}
