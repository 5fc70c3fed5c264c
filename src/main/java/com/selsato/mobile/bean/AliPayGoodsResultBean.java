package com.selsato.mobile.bean;

/**
 * Response of GET mall/goods/order/status/{no}.
 */
public class AliPayGoodsResultBean {
    private String code;

    public String getCode() {
        return code;
    }
}
