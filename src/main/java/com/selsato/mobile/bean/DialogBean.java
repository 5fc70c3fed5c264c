/*
 * Pairs an int image value with a title, both fixed at construction and read-only afterwards.
 */
package com.selsato.mobile.bean;

public class DialogBean {
    private int img;
    private String title;

    public DialogBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
