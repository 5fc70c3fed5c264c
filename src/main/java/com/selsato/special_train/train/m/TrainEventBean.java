/*
 * Serializable event payload with a subject's id, number and star count. The list screen matches
 * items on id and subjectNo together, and it raises an item's stars only when this count is
 * higher.
 */
package com.selsato.special_train.train.m;

import java.io.Serializable;

public class TrainEventBean implements Serializable {
    public int id;
    public int subjectNo;
    public int userStarNum;

    @Override
    public String toString() {
        return "TrainEventBean{" +
                "id=" + id +
                ", subjectNo=" + subjectNo +
                ", userStarNum=" + userStarNum +
                '}';
    }

    public TrainEventBean() {
    }

    public TrainEventBean(int id, int subjectNo, int userStarNum) {
        this.id = id;
        this.subjectNo = subjectNo;
        this.userStarNum = userStarNum;
    }
}
