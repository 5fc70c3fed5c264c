/*
 * Defines the tag and two string keys for the fast-match flow, each value identical to its
 * constant name.
 */
package com.selsato.websocket.manager.event.play_fastmatch_activity_event;

public class PlayFastMatchEvent {
    public static final String TAG = "EVENT_PLAY_FASTMATCHEVENT";

    public static final String PLAY_MATCHED_FOR_FAST = "PLAY_MATCHED_FOR_FAST";                          //有人主动给来配

    public static final String PLAY_MATCHED_FOR_FAST_OPPONENT_INFO = "PLAY_MATCHED_FOR_FAST_OPPONENT_INFO";    //被玩家匹配到开始对战


}
