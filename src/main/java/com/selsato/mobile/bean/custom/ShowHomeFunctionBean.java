/*
 * Holds an int image value and a name, but only the name has a getter.
 */
package com.selsato.mobile.bean.custom;

public class ShowHomeFunctionBean {
    private int img;
    private String name;

    public ShowHomeFunctionBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
