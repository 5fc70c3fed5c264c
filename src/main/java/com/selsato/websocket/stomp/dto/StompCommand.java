/*
 * String constants for STOMP frame commands. UNKNOWN is not a protocol command; it is what
 * StompMessage.from returns for null, empty or heart-beat-only text.
 */
package com.selsato.websocket.stomp.dto;

/**
 * The STOMP 1.2 commands the client sends or reads.
 */
public class StompCommand {
    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String SEND = "SEND";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String RECEIPT = "RECEIPT";
    public static final String ERROR = "ERROR";
    public static final String UNKNOWN = "UNKNOWN";
}
