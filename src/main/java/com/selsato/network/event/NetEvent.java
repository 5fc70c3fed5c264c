/*
 * String constants for a network event tag and its true and false values.
 */
package com.selsato.network.event;

public class NetEvent {
    public static final String NET_EVENT_TAG = "NET_EVENT_TAG";
    public static final String NET_EVENT_TRUE = "NET_EVENT_TRUE";
    public static final String NET_EVENT_FALSE = "NET_EVENT_FALSE";
}
