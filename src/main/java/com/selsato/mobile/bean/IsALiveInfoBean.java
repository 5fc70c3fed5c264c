/*
 * Envelope whose data is typed Object, so callers inspect its runtime type before use; code and
 * msg are strings.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET golives/situation/{live_id}.
 */
public class IsALiveInfoBean {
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
