/*
 * Wraps a single ChatBean as data, null until set.
 */
package com.selsato.mobile.bean;

public class PlayChatBean {
    private ChatBean data;

    public ChatBean getData() {
        return data;
    }
}
