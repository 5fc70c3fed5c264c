/*
 * Holds one string constant, TAG_BASE, whose value spells its own name.
 */
package com.selsato.group_home.event;

public class BaseEvent {
    public static final String TAG_BASE = "TAG_BASE";
}
