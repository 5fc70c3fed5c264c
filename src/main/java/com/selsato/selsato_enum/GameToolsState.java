package com.selsato.selsato_enum;

/**
 * Declaration order sets the ordinals: AREA is 0, RESULT is 1.
 */
public enum GameToolsState {
    //正式打谱
    AREA,
    //预盘面
    RESULT
}
