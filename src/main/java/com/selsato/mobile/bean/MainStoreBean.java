/*
 * Holds one entry of an int image, a title and a content string, fixed by the constructor because
 * the class has no setters.
 */
package com.selsato.mobile.bean;

public class MainStoreBean {
    private String content;
    private int img;
    private String title;

    public MainStoreBean(int img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
