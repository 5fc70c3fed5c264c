package com.selsato.mobile.bean;

/**
 * Response of POST items/purchase/{id}, POST api/engine/items/purchase/{id}.
 */
public class BuyStoreItemsBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
