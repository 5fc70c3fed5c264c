/*
 * Two string constants, each with a value identical to its own name.
 */
package com.selsato.group_home.event;

public class PlayEvent {
    public static final String PLAY_EVENT = "PLAY_EVENT";
    public static final String PLAY_GET_KIFU_DATA = "PLAY_GET_KIFU_DATA";
}
