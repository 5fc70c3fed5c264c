/*
 * Pairs an int image value with a text label, both fixed at construction and read-only afterwards.
 */
package com.selsato.mobile.bean;

public class ChatFunctionBean {
    private int img;
    private String tv;

    public ChatFunctionBean(int img, String tv) {
        this.img = img;
        this.tv = tv;
    }

    public int getImg() {
        return img;
    }

    public String getTv() {
        return tv;
    }
}
