/*
 * Public-field holder that pairs a letter string with a VData record of numeric values and three
 * strings. It has no methods.
 */
package com.selsato.mobile.bean;

/**
 * 拆解
 */
public class DismantleBean {

    public String letter;
    public VData v;

    public static class VData {
        public String variant; // 手顺
        public double winrate;
        public double level;
        public double number; // 手数
        public double delta;
        public String situation; // 状态
    }

}
