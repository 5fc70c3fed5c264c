/*
 * Follower counts response that declares its own code and msg instead of extending BaseEntity.
 */
package com.selsato.main.m.entity;

public class PlayFFNumEntity {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int followed;
        public int following;
        public int mutualFollow;
    }
}
