package com.selsato.selsato_enum;

/**
 * 来源类型
 */
public enum OriginType {
    //直播
    LIVES,
    //官方直播间
    REPORT;
}
