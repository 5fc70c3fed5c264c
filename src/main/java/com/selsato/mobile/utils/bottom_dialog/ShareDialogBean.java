package com.selsato.mobile.utils.bottom_dialog;

/**
 * One entry of the share sheet: an icon resource and its label.
 */
public class ShareDialogBean {
    private int img;
    private String text;

    public ShareDialogBean(int img, String text) {
        this.img = img;
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
