/*
 * Data holder pairing des and version strings with SizeListBean entries.
 */
package com.selsato.group_home.entity;

import java.util.List;

public class NewRuleBean {

    public String des;
    public String version;
    public List<SizeListBean> sizeList;

}
