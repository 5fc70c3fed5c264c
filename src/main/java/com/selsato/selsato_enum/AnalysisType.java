package com.selsato.selsato_enum;

/**
 * 局分析页面类型
 */
public enum AnalysisType {
    //人人对弈
    RRPLAY,
    //别人的棋谱
    KIFU,
    //我的棋局
    MY_BOARD_KIFU,
    //标准版拍摄
    CAMERA,
    //默认
    DEFAULT,
    //恢复棋局
    RECOVER_KIFU;
}
