package com.selsato.mobile.bean;

/**
 * Response of GET engines/{engine_id}.
 */
public class GetTargetGroupBean {
    private String data;

    public String getData() {
        return data;
    }
}
