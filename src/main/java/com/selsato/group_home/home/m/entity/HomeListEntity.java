/*
 * A response entity whose data list holds feed items. Each DataBean is Serializable, so it can go
 * into a Bundle or Intent, and its feed field stays untyped as Object.
 */
package com.selsato.group_home.home.m.entity;

import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of GET /api/engine/feeds/home/0086-selsato_public.
 */
public class HomeListEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int clickCount;
        public int favouriteCount;
        public Object feed;
        public String id;
        public String key;
        public int likeCount;
        public String publisher;
        public String publisherLink;
        public int type;
    }
}
