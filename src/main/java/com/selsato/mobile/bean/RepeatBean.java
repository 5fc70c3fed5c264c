/*
 * Holds a price option with an id, a discount price, a list price, a lesson count and a duration,
 * and sorts by discount price.
 */
package com.selsato.mobile.bean;

public class RepeatBean implements Comparable<RepeatBean> {
    private float discountPrice;
    private int duration;
    private int id;
    private int lessons;
    private float listPrice;

    public RepeatBean(int id, float discountPrice, float listPrice, int lessons, int duration) {
        this.id = id;
        this.discountPrice = discountPrice;
        this.listPrice = listPrice;
        this.lessons = lessons;
        this.duration = duration;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public int getId() {
        return id;
    }

    public float getListPrice() {
        return listPrice;
    }

    /**
     * Orders by discountPrice, fractions included, like CoursePriceBean.
     */
    @Override
    public int compareTo(RepeatBean o) {
        // Float.compare orders by numeric value, e.g. 9.5f before 9.9f; options with equal
        // discount prices compare as 0 whatever their id, so a TreeSet of them keeps only one.
        return Float.compare(this.discountPrice, o.getDiscountPrice());
    }
}
