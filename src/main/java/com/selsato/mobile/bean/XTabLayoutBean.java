/*
 * Pairs a tab title with the Fragment shown for it; the title can be changed later through
 * setTitle, but the fragment is fixed at construction.
 */
package com.selsato.mobile.bean;

import androidx.fragment.app.Fragment;

public class XTabLayoutBean {
    private Fragment fragment;
    private String title;

    public XTabLayoutBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
