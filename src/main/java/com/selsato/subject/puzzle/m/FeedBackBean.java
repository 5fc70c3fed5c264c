/*
 * Pairs a feedback type code with its text; checked starts false and is publicly mutable.
 */
package com.selsato.subject.puzzle.m;

public class FeedBackBean {
    public FeedBackBean(int type, String des) {
        this.type = type;
        this.des = des;
    }

    public int type;
    public String des;
    public boolean checked;
}
