/*
 * Pairs a coord and a prob, both doubles, set through the constructor or the setters.
 */
package com.selsato.mobile.bean;

public class PlaceStoneDataBean {

    /**
     * A double here, unlike the String coord in LiveOptionsBean.
     */
    private double coord;
    private double prob;

    /**
     * The only constructor, so both values must be supplied at creation.
     */
    public PlaceStoneDataBean(double coord,double prob){
        this.coord = coord;
        this.prob = prob;
    }

    public double getCoord() {
        return coord;
    }

    public double getProb() {
        return prob;
    }

    public void setCoord(double coord) {
        this.coord = coord;
    }

    public void setProb(double prob) {
        this.prob = prob;
    }
}
