package com.selsato.mobile.bean;

/**
 * Response of POST explain/golives/move/like, POST explain/game/move/like.
 */
public class SetExplainLikeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
