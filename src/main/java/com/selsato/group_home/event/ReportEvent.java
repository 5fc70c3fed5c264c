/*
 * Holds REPORT_EVENT plus six string keys for clicks, line drawing and explain like or more
 * actions. Each value spells its constant's own name, so any code comparing these strings depends
 * on that exact text.
 */
package com.selsato.group_home.event;

public class ReportEvent {
    public static final String REPORT_EVENT = "REPORT_EVENT";

    public static final String REPORT_MORE_CLICK = "REPORT_MORE_CLICK";
    public static final String REPORT_ITEM_CLICK = "REPORT_ITEM_CLICK";
    public static final String REPORT_DRAW_LINE = "REPORT_DRAW_LINE";
    public static final String REPORT_EXPLAIN_SET_LIKE = "REPORT_EXPLAIN_SET_LIKE";
    public static final String REPORT_EXPLAIN_GET_LIKE = "REPORT_EXPLAIN_GET_LIKE";
    public static final String REPORT_EXPLAIN_MORE = "REPORT_EXPLAIN_MORE";
}
