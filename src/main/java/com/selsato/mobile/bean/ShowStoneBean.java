/*
 * Describes one stone for display: a mark, the board Stone object, its colour, a position, a list
 * size, a place count and a place number. The two constructors fill different subsets of these
 * fields. Position and list size are stored as doubles even where they are passed as ints.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.custom.board.Stone;

public class ShowStoneBean {

    private int stoneMark;

    private Stone stone;

    /**
     * Left at 0.0 by the int-position constructor; only the second constructor or setListSize
     * gives it a value.
     */
    private double listSize;

    private double position;

    private boolean isBlack;

    private int placeCount;

    private int placeNum;


    /**
     * Takes position as an int and widens it to double, so position 5 is stored as 5.0; listSize
     * is not set and stays 0.0.
     */
    public ShowStoneBean(int stoneMark, Stone stone, int position, boolean isBlack, int placeCount, int placeNum) {
        this.stoneMark = stoneMark;
        this.stone = stone;
        this.position = position;
        this.isBlack = isBlack;
        this.placeCount = placeCount;
        this.placeNum = placeNum;
    }

    public double getListSize() {
        return listSize;
    }

    public int getPlaceCount() {
        return placeCount;
    }

    public int getPlaceNum() {
        return placeNum;
    }

    public double getPosition() {
        return position;
    }


    public Stone getStone() {
        return stone;
    }

    public int getStoneMark() {
        return stoneMark;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    /**
     * Accepts only an int, so after construction listSize can only hold whole numbers such as 3.0.
     */
    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public void setPlaceCount(int placeCount) {
        this.placeCount = placeCount;
    }

    public void setPlaceNum(int placeNum) {
        this.placeNum = placeNum;
    }

    /**
     * Like setListSize, this only stores whole values; a fractional position can come only from
     * the second constructor.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setStone(Stone stone) {
        this.stone = stone;
    }

    public void setStoneMark(int stoneMark) {
        this.stoneMark = stoneMark;
    }

    /**
     * Sets listSize and a fractional position, but not placeCount, which stays 0.
     */
    public ShowStoneBean(int stoneMark, Stone stone, double listSize, double position, boolean isBlack, int placeNum) {
        this.stoneMark = stoneMark;
        this.stone = stone;
        this.listSize = listSize;
        this.position = position;
        this.isBlack = isBlack;
        this.placeNum = placeNum;
    }

}
