package com.selsato.photograph.recognition.m;

/**
 * Raw recognition output for one board: stone coordinates, OCR digits and ids.
 */
public class RecognationResultEntity {
    public int[] black; // 棋子坐标
    public int[] ocr; //棋子上的数字列表
    public String error; // 错误消息
    public String imgUrl; //棋盘图片链接
    public String boardId; // 棋型识别Id
    public int index; // 棋型识别顺序Id
    public int num;
}
