/*
 * Holds a raw List named content, so its elements come back untyped and callers must cast them.
 * The nested DataBean holds one main_title string.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET {url}.
 */
public class GoodsDetailJsonBean {
    private List content;

    public List getContent() {
        return content;
    }

    public static class DataBean {
        private String main_title;

        public String getMain_title() {
            return main_title;
        }
    }
}
