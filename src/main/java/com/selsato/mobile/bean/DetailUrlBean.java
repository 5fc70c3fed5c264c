/*
 * Pairs a url with an isAddApp flag, both set at construction and replaceable later through
 * setters.
 */
package com.selsato.mobile.bean;

public class DetailUrlBean {

    private boolean isAddApp;
    private String url;

    /**
     * This is the only constructor, so both values must be supplied.
     */
    public DetailUrlBean(boolean addApp, String url) {
        isAddApp = addApp;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAddApp() {
        return isAddApp;
    }

    public void setAddApp(boolean addApp) {
        isAddApp = addApp;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
