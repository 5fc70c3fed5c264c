package com.selsato.websocket.stomp.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One STOMP frame: command, headers and body ("payload").
 */
public class StompMessage {
    public static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders == null ? new ArrayList<>() : stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return stompHeaders;
    }

    public String getPayload() {
        return payload;
    }

    /** The value of the first header with this key, or null. */
    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /** The frame as text, ended by the NUL byte. */
    public String compile() {
        StringBuilder builder = new StringBuilder(stompCommand).append('\n');
        boolean raw = StompCommand.CONNECT.equals(stompCommand);
        for (StompHeader header : stompHeaders) {
            builder.append(raw ? header.getKey() : escape(header.getKey())).append(':')
                    .append(raw ? header.getValue() : escape(header.getValue())).append('\n');
        }
        builder.append('\n');
        if (payload != null) {
            builder.append(payload);
        }
        return builder.append(TERMINATE_MESSAGE_SYMBOL).toString();
    }

    /** Reads one frame; a heart-beat or empty text gives an UNKNOWN frame. */
    public static StompMessage from(String data) {
        if (data == null) {
            return new StompMessage(StompCommand.UNKNOWN, null, null);
        }
        String text = data.replace("\r\n", "\n");
        int end = text.indexOf(TERMINATE_MESSAGE_SYMBOL);
        if (end >= 0) {
            text = text.substring(0, end);
        }
        while (text.startsWith("\n")) {
            text = text.substring(1);
        }
        if (text.trim().isEmpty()) {
            return new StompMessage(StompCommand.UNKNOWN, null, null);
        }
        int headEnd = text.indexOf("\n\n");
        String head = headEnd < 0 ? text : text.substring(0, headEnd);
        String body = headEnd < 0 ? "" : text.substring(headEnd + 2);
        String[] lines = head.split("\n");
        String command = lines[0].trim();
        boolean raw = StompCommand.CONNECTED.equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                String key = lines[i].substring(0, colon);
                String value = lines[i].substring(colon + 1);
                headers.add(new StompHeader(raw ? key : unescape(key), raw ? value : unescape(value)));
            }
        }
        return new StompMessage(command, headers, body);
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    static String unescape(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char next = s.charAt(++i);
                builder.append(next == 'n' ? '\n' : next == 'r' ? '\r' : next == 'c' ? ':' : next);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + stompCommand + "', headers=" + stompHeaders + ", payload='" + payload + "'}";
    }
}
