/*
 * Per-board recognition result that pairs recognition metadata with move coordinates grouped by
 * whether a stone is circled and whether it is numbered.
 */
package com.selsato.photograph.recognition.m;

import java.util.ArrayList;
import java.util.List;

public class RecFinalBean {
    public int[] ocr; //棋子上的数字列表
    public String error; // 错误消息
    public String imgUrl; //棋盘图片链接
    public String boardId; // 棋型识别Id
    public int index; // 棋型识别顺序Id
    public int num;
    public boolean isAdd = false;
    public boolean isCurrentPos = false;

    /**
     * All lists start empty rather than null, so callers can append and iterate without null
     * checks; isAdd and isCurrentPos likewise default to false.
     */
    public List<Integer> coordNumMoves = new ArrayList<>();// 带数字的走子坐标
    public List<Integer> noCircleNumMoves = new ArrayList<>();// 非圈圈带数字的走子坐标
    public List<Integer> circleNumMoves = new ArrayList<>();// 圈圈带数字的走子坐标
    public List<Integer> circleNoNumMoves = new ArrayList<>();// 圈圈不带数字的走子坐标
    public List<Integer> noCircleNoNumMoves = new ArrayList<>();// 非圈圈不带数字的走子坐标

    public List<RecognationFormatEntity> noNumMoves = new ArrayList<>();
    public List<RecognationFormatEntity> numMoves = new ArrayList<>();

}
