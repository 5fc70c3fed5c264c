/*
 * Declares code, data and msg as public yet also offers getters; data is Object, so callers must
 * cast it.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST engines/update/{engine_id}, DELETE engines/{engine_id}.
 */
public class StopEngineBean {
    public String code;
    public Object data;
    public String msg;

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
