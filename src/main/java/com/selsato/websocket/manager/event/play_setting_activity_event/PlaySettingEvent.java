/*
 * Supplies a tag plus four string keys, each equal to its own name, for events in the play-setting
 * flow, three of them user accept or reject actions.
 */
package com.selsato.websocket.manager.event.play_setting_activity_event;

public class PlaySettingEvent {
    public static final String TAG = "EVENT_PLAYSETTING";

    public static final String EVENT_PSA_USER_ACCEPTGAME = "EVENT_PSA_USER_ACCEPTGAME";
    public static final String EVENT_PSA_USER_ACCEPTRULE = "EVENT_PSA_USER_ACCEPTRULE";
    public static final String EVENT_PSA_USER_REJECTRULE = "EVENT_PSA_USER_REJECTRULE";
    public static final String EVENT_PSA_WSACTIVITY_REFRESH_PARAM = "EVENT_PSA_WSACTIVITY_REFRESH_PARAM";
}
