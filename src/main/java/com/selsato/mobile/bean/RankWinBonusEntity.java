/*
 * Pairs an image string with an int count in public, mutable fields.
 */
package com.selsato.mobile.bean;

public class RankWinBonusEntity {
    public String img;
    public int num;

    public RankWinBonusEntity(String img, int num) {
        this.img = img;
        this.num = num;
    }
}
