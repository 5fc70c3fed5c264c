/*
 * Defines four distinct layout codes, 1 to 4, for message list items.
 */
package com.selsato.message.v;

public final class MessageItemType {
    private  MessageItemType() {
    }
    /**
     * The private constructor makes this the only instance; the codes are static, so reading them
     * does not need it.
     */
    public final static MessageItemType INSTANCE = new MessageItemType();
    public final static int CHAT_LAYOUT_RIGHT = 1;
    public final static int CHAT_LAYOUT_LEFT = 2;
    public final static int CHAT_LAYOUT_TITLE = 3;
    public final static int CHAT_LAYOUT_SHORT_CUT = 4;
}
