/*
 * Holds one bottom toolbar item: an image of any type, a label and a count. The two-argument
 * constructor leaves num at 0, while the three-argument one sets it.
 */
package com.selsato.mobile.bean;

/**
 * 底部工具条bean
 */

public class BottomToolsBean {

    /**
     * Typed Object, so callers must check what kind of image value it holds.
     */
    private Object img;
    private String tv;
    private int num;

    public BottomToolsBean(Object img, String tv) {
        this.img = img;
        this.tv = tv;
    }

    public Object getImg() {
        return img;
    }

    public int getNum() {
        return num;
    }

    public String getTv() {
        return tv;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }

    public BottomToolsBean(Object img, String tv, int num) {
        this.img = img;
        this.tv = tv;
        this.num = num;
    }
}
