/*
 * Serializable value recording one game outcome: the position string, whether the result was
 * correct, and the time taken in seconds.
 */
package com.selsato.group_home.course.m;

import java.io.Serializable;

public class MatchResult implements Serializable {
    public String situation;            //棋局
    public boolean correct;         //是否是正确结果
    public long consumeSecond;      //耗时 秒

    /**
     * Leaves the fields at their defaults: null, false and 0.
     */
    public MatchResult() {
    }

    public MatchResult(String situation, boolean correct, long consumeSecond) {
        this.situation = situation;
        this.correct = correct;
        this.consumeSecond = consumeSecond;
    }
}
