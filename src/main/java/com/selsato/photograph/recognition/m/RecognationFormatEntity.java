/*
 * One recognized stone with its index, color, board coordinate and place count, plus a stone type
 * meant to hold one of the four TYPE_ constants.
 */
package com.selsato.photograph.recognition.m;

import com.selsato.selsato_enum.BoardColor;

public class RecognationFormatEntity {
    public static final int TYPE_NO_CIRCLE_NUM = 1; // 非圈圈走子
    public static final int TYPE_CIRCLE_NUM = 2; // 圈圈走子
    public static final int TYPE_NO_CIRCLE_NO_NUM = 3; // 非圈圈非走子
    public static final int TYPE_CIRCLE_NO_NUM = 4; // 圈圈非走子

    public int index;
    public BoardColor color;
    public int coordinate;

    /**
     * Defaults to 0, which matches none of the TYPE_ constants.
     */
    public int stoneType = 0;

    public int placeCount;

    public int getPlaceCount() {
        return placeCount;
    }
}
