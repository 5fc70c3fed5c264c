/*
 * Plain data holder made of name, code and situation strings.
 */
package com.selsato.group_home.entity;

public class KomiListBean {

    public String name;
    public String code;
    public String situation;
}
