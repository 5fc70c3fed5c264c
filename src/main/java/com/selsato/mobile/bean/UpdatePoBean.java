/*
 * Carries one update of two positions and two speeds, labelled with text, and can also carry an
 * old rate and a new rate. The fields are package-private, so code in this package can read and
 * write them directly without going through the accessors.
 */
package com.selsato.mobile.bean;

public class UpdatePoBean {

    double left_pos;
    double right_pos;
    double left_speed;
    double right_speed;
    String text;

    /**
     * Leaves oldRate and rate at 0.0; use the seven-argument constructor when both rates matter.
     */
    public UpdatePoBean(double left_pos, double right_pos, double left_speed, double right_speed, String text) {
        this.left_pos = left_pos;
        this.right_pos = right_pos;
        this.left_speed = left_speed;
        this.right_speed = right_speed;
        this.text = text;
    }

    public double getLeft_pos() {
        return left_pos;
    }

    public double getLeft_speed() {
        return left_speed;
    }

    public double getOldRate() {
        return oldRate;
    }

    /**
     * oldRate and rate are declared below the methods that use them; Java allows this because
     * fields are visible throughout the class.
     */
    double oldRate;
    double rate;

    public double getRate() {
        return rate;
    }

    public double getRight_pos() {
        return right_pos;
    }

    public double getRight_speed() {
        return right_speed;
    }

    public String getText() {
        return text;
    }

    public void setLeft_pos(double left_pos) {
        this.left_pos = left_pos;
    }

    public void setLeft_speed(double left_speed) {
        this.left_speed = left_speed;
    }

    public void setOldRate(double oldRate) {
        this.oldRate = oldRate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRight_pos(double right_pos) {
        this.right_pos = right_pos;
    }

    public void setRight_speed(double right_speed) {
        this.right_speed = right_speed;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Sets all seven values, rates first, then the same five arguments in the same order as the
     * shorter constructor.
     */
    public UpdatePoBean(double oldRate, double rate, double left_pos,
                        double right_pos, double left_speed, double right_speed, String text) {
        this.oldRate = oldRate;
        this.rate = rate;
        this.left_pos = left_pos;
        this.right_pos = right_pos;
        this.left_speed = left_speed;
        this.right_speed = right_speed;
        this.text = text;
    }
}
