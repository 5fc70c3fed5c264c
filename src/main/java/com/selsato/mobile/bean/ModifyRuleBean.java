/*
 * Holds just a code and a message string, both null until set.
 */
package com.selsato.mobile.bean;

public class ModifyRuleBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
