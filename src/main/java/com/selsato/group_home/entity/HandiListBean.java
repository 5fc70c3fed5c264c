/*
 * Data holder with a name, a code and a list of KomiListBean entries.
 */
package com.selsato.group_home.entity;

import java.util.List;

public class HandiListBean {
    public String name;
    public String code;
    public List<KomiListBean> komiList;
}
