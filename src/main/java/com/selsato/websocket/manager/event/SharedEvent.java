/*
 * Declares string constants used as event keys, each equal to its own name, plus a tag string that
 * groups them.
 */
package com.selsato.websocket.manager.event;

public class SharedEvent {
    public static final String TAG = "EVENT_SHARED";

    public static final String EVENT_WSACTIVITY_REFRESH = "EVENT_WSACTIVITY_REFRESH";
    public static final String EVENT_GAMEROOM_CONNECT = "EVENT_GAMEROOM_CONNECT";
    public static final String EVENT_GAMEROOM_DISCONNECT = "EVENT_GAMEROOM_DISCONNECT";
    public static final String EVENT_GAMEROOM_LOGOUT = "EVENT_GAMEROOM_LOGOUT";
}
