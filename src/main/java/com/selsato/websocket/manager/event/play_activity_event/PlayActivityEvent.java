/*
 * Declares a tag and string keys for play-screen events, each value equal to its own name, so keys
 * are compared as exact strings. Blank lines group related keys.
 */
package com.selsato.websocket.manager.event.play_activity_event;

public class PlayActivityEvent {
    public static final String TAG = "EVENT_PLAYACTIVITY";
    public static final String EVENT_PS_GAMEROOM_LOGIN = "EVENT_PS_GAMEROOM_LOGIN";

    public static final String EVENT_PS_USER_SENDACTION = "EVENT_PS_USER_SENDACTION";
    public static final String EVENT_PS_USER_REJECTACTION = "EVENT_PS_USER_REJECTACTION";
    public static final String EVENT_PS_USER_GAMESTART = "EVENT_PS_USER_GAMESTART";

    public static final String EVENT_PS_USER_SEND_RENEW = "EVENT_PS_USER_SEND_RENEW";
    public static final String EVENT_PS_USER_REJECT_RENEW = "EVENT_PS_USER_REJECT_RENEW";
    public static final String EVENT_PS_USER_ACCEPT_RENEW = "EVENT_PS_USER_ACCEPT_RENEW";

    public static final String EVENT_PS_USER_BACKMOVE = "EVENT_PS_USER_BACKMOVE";
    /**
     * The TRUE and FALSE variants are separate keys, so a listener registered for one never
     * receives the other.
     */
    public static final String EVENT_PS_USERGEN_MOVE_TRUE = "EVENT_PS_USERGEN_MOVE_TRUE";
    public static final String EVENT_PS_USERGEN_MOVE_FALSE = "EVENT_PS_USERGEN_MOVE_FALSE";
    public static final String EVENT_PS_USER_CHAT = "EVENT_PS_USER_CHAT";
    public static final String EVENT_PS_USER_END = "EVENT_PS_USER_END";
    public static final String EVENT_PS_WSACTIVITY_REFRESH_DATA = "EVENT_PS_WSACTIVITY_REFRESH_DATA";
    public static final String EVENT_PS_WSGAME_SUBSCRIB = "EVENT_PS_WSGAME_SUBSCRIB";
    /**
     * This key and EVENT_PS_WS_GAME_DISCONNECT below hold different strings, so subscribers must
     * match whichever one the sender posts.
     */
    public static final String EVENT_PS_WS_GAMEDISCONNECT = "EVENT_PS_WS_GAMEDISCONNECT";
    public static final String EVENT_PS_WS_GAME_CONNECT = "EVENT_PS_WS_GAME_CONNECT";
    public static final String EVENT_PS_WS_GAME_DISCONNECT = "EVENT_PS_WS_GAME_DISCONNECT";
    public static final String EVENT_PS_WS_GAME_JUDGE = "EVENT_PS_WS_GAME_JUDGE";

    /**
     * Unlike the other keys, this one has no EVENT_PS_ prefix, but its value still equals its own
     * name.
     */
    public static final String PLAY_SYNC_MOVE_NUMBER = "PLAY_SYNC_MOVE_NUMBER";
}
