/*
 * Holds an image int and a caption string, both set in the constructor; no accessors are defined.
 */
package com.selsato.mobile.bean.custom;

public class ShowShareDialogBean {
    private int img;
    private String text;

    public ShowShareDialogBean(int img, String text) {
        this.img = img;
        this.text = text;
    }
}
