/*
 * Emoji list response: a version string plus entries, each holding a name, a value and a path.
 */
package com.selsato.main.m.entity;

import com.synera.b_applib.BaseEntity;

import java.util.List;

public class EmojiEntity extends BaseEntity {

    public String version;
    public List<ListBean> list;

    public class ListBean {

        public String name;
        public String value;
        public String path;
    }
}
