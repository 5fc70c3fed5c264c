package com.selsato.selsato_enum;

/**
 * 连接类型
 */
public enum TokenType {
    //token (需要认证)
    TOKEN,
    //无需认证
    NO_TOKEN,
    //不使用收集的
    DEFAULT_TOKEN;


}
