/*
 * Holds an int image value and a name for an entry, plus a public VajType and a public showDot
 * flag that starts false.
 */
package com.selsato.mobile.bean.custom;

import com.selsato.group_home.home.v.vadapter.VHomeVajraAdapter;

public class HomeEnterBean {
    private int img;
    private String name;
    public boolean showDot;
    public VHomeVajraAdapter.VajType type;

    public HomeEnterBean(VHomeVajraAdapter.VajType type, int img, String name) {
        this.type = type;
        this.img = img;
        this.name = name;
    }

    /**
     * This constructor leaves type null, so a switch on type throws NullPointerException unless
     * the caller checks first.
     */
    public HomeEnterBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
