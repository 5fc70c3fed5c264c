/*
 * Holds one course's old and new prices as floats plus a display string, and orders instances by
 * new price through Comparable. newPriceStr is stored separately from newPrice, so setNewPrice
 * does not update the string and the two can disagree.
 */
package com.selsato.mobile.bean;

public class CoursePriceBean implements Comparable<CoursePriceBean>{

    private int courseId;
    private float oldPrice;
    private float newPrice;
    private String newPriceStr;


    /**
     * The argument order is courseId, oldPrice, newPrice, newPriceStr. Passing the two floats in
     * reverse still compiles but swaps which price drives the ordering.
     */
    public CoursePriceBean(int courseId, float oldPrice, float newPrice, String newPriceStr) {
        this.courseId = courseId;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.newPriceStr = newPriceStr;
    }

    public int getCourseId() {
        return courseId;
    }

    public float getNewPrice() {
        return newPrice;
    }

    public String getNewPriceStr() {
        return newPriceStr;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setNewPrice(float newPrice) {
        this.newPrice = newPrice;
    }

    public void setNewPriceStr(String newPriceStr) {
        this.newPriceStr = newPriceStr;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    @Override
    public int compareTo(CoursePriceBean o) {
        // Orders by newPrice, fractions included. 10.2 against 10.8 compares as negative,
        // as does 9.9 against 10.0.
        return  Float.compare(this.newPrice, o.getNewPrice());
    }
}
