/*
 * String constants for a home tag, three item selections, an invalid token and a group chat send;
 * each value spells the constant's own name, so matching code depends on that exact text.
 */
package com.selsato.group_home.event;

public class HomeEvent {
    public static final String TAG_HOME = "TAG_HOME";

    public static final String HOME_SELECT_ITEM_0 = "HOME_SELECT_ITEM_0";
    public static final String HOME_SELECT_ITEM_1 = "HOME_SELECT_ITEM_1";
    public static final String HOME_SELECT_ITEM_2 = "HOME_SELECT_ITEM_2";
    public static final String HOME_TOKEN_INVALID = "HOME_TOKEN_INVALID";
    public static final String MSG_CHAT_GROUP_SEND = "MSG_CHAT_GROUP_SEND";
}
