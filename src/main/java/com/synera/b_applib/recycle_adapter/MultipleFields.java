package com.synera.b_applib.recycle_adapter;

/**
 * 用于RM的  多类型装饰类
 */

public enum MultipleFields {
    //第一个为保留 ID
    ID,
    //用于类区分及数据区分
    ITEM_TYPE,
    TITLE,
    NAME,
    TEXT,
    DATA_LIST,
    IMAGE_URL,
    RESOURCE_ID,
    BANNERS,
    // 单品类所占行/列数
    SPAN_SIZE,
    /**
     * TAG1 to TAG3 are free keys; nothing here fixes their meaning.
     */
    TAG1,
    TAG2,
    TAG3;
}
