/*
 * Message payload with a summary, link, title, text content and an optional page-type code.
 */
package com.selsato.message.m.entity;

import java.io.Serializable;

public class PayLoadBean implements Serializable {
    /**
     * The five type codes run consecutively from 110 to 114.
     */
    public final static int MSG_TYPE_TEXT = 110;
    public final static int MSG_TYPE_RETURN = 111;
    public final static int MSG_TYPE_IMAGE = 112;
    public final static int MSG_TYPE_VIDEO = 113;
    public final static int MSG_TYPE_CARD = 114;
    public String summary;
    public String payloadLink;
    public String title;
    public String content;
    /**
     * A boxed Integer, so it can be null when absent, unlike an int field.
     */
    public Integer hrefPageType;
}
