/*
 * Data holder with name, code and a nested list of HandiListBean entries.
 */
package com.selsato.group_home.entity;

import java.util.List;

public class RuleListBean {

    public String name;
    public String code;
    public List<HandiListBean> handiList;
}
