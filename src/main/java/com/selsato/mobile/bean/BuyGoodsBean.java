/*
 * Carries only a read-only code string, with no message or data.
 */
package com.selsato.mobile.bean;

public class BuyGoodsBean {
    private String code;

    public String getCode() {
        return code;
    }
}
