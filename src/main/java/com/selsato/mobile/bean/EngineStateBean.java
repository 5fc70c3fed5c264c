/*
 * Envelope whose data is typed Object, so its runtime type must be checked before casting; code
 * and msg are plain strings.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET engines/ids/{username}, GET api/engine/engines/ids/{username}.
 */
public class EngineStateBean {
    private String code;
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
