/*
 * Describes a connection lifecycle change by its fixed Type plus an optional message or exception,
 * depending on which constructor built it. Headers start as an empty TreeMap and can be replaced
 * whole through setHeaders.
 */
package com.selsato.websocket.stomp.dto;

import java.util.TreeMap;

public class LifecycleEvent {
    public final Type type;
    public String message;
    public Exception exception;
    public TreeMap headers = new TreeMap();

    public LifecycleEvent(LifecycleEvent.Type type) {
        this.type = type;
    }

    public String getMessage() {
        return this.message;
    }

    public LifecycleEvent.Type getType() {
        return this.type;
    }

    /**
     * Replaces the map reference rather than merging entries; passing null leaves headers null.
     */
    public void setHeaders(TreeMap headers) {
        this.headers = headers;
    }

    public static enum Type {
        OPENED,
        CLOSED,
        ERROR,
        FAILED_SERVER_HEARTBEAT;

        private Type() {
        }
    }

    public LifecycleEvent(LifecycleEvent.Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public LifecycleEvent(LifecycleEvent.Type type, String message) {
        this.type = type;
        this.message = message;
    }

}
