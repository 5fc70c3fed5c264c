/*
 * An immutable key–value pair for one STOMP header, plus constants for the header names in use.
 * toString gives the key:value line form.
 */
package com.selsato.websocket.stomp.dto;

/**
 * One header line of a STOMP frame.
 */
public class StompHeader {
    public static final String VERSION = "accept-version";
    public static final String HEART_BEAT = "heart-beat";
    public static final String DESTINATION = "destination";
    public static final String CONTENT_TYPE = "content-type";
    public static final String MESSAGE_ID = "message-id";
    public static final String ID = "id";
    public static final String ACK = "ack";

    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // No escaping is done here. StompMessage.compile escapes keys and values itself for every
        // frame except CONNECT.
        return key + ":" + value;
    }
}
