/*
 * Data holder with name, code and a nested list of RuleListBean entries.
 */
package com.selsato.group_home.entity;

import java.util.List;

public class SizeListBean {
    public String name;
    public String code;
    public List<RuleListBean> ruleList;
}
