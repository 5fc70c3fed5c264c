/*
 * One reward item: a tool name paired with its count.
 */
package com.selsato.advertisement.m;

public class ToolsBean {
    /**
     * 工具次数
     */
    public int count;

    /**
     * 工具类型
     */
    public String name;
}
