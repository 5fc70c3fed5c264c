/*
 * Exposes all five fields as public and mutable, with no getters.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST engines/{engine_id}.
 */
public class SendCommandBean {
    public String code;
    public String currentCommand;
    public String data;
    public boolean isUserClick;
    public String msg;
}
