/*
 * Holds an image string, a name and a user code, fixed at construction since there are no setters.
 */
package com.selsato.mobile.bean;

public class ShowUserInfoBean {
    private String img;
    private String name;
    private String userCode;

    /**
     * Argument order is img, name, userCode; all are String, so a swap compiles silently.
     */
    public ShowUserInfoBean(String img, String name, String userCode) {
        this.img = img;
        this.name = name;
        this.userCode = userCode;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUserCode() {
        return userCode;
    }
}
