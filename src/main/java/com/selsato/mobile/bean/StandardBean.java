package com.selsato.mobile.bean;

/**
 * Response of POST puzzle/life/add/score, GET achievements/all, GET achievements/schedule/{type}/{username}.
 */
public class StandardBean<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
