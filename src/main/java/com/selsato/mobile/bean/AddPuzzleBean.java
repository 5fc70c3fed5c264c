/*
 * Carries a single read-only code string, with no message or data.
 */
package com.selsato.mobile.bean;

public class AddPuzzleBean {
    private String code;

    public String getCode() {
        return code;
    }
}
