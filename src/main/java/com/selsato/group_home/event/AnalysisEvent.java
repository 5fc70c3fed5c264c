/*
 * Declares three string constants, each equal to its own name, as analysis event keys.
 */
package com.selsato.group_home.event;

public class AnalysisEvent {

    public static final String ANALYSIS_EVENT="ANALYSIS_EVENT";
    public static final String ANALYSIS_ITEM_CLICK="ANALYSIS_ITEM_CLICK";
    public static final String ANALYSIS_OPTIONS_DISMISS="ANALYSIS_OPTIONS_DISMISS";

}
