/*
 * Holds the result of sending a message: the stored message and an automatic reply, both in the
 * record entry shape.
 */
package com.selsato.message.m.entity;

import com.synera.b_applib.BaseEntity;

public class MessageSendEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public MessageRecordEntity.DataBean groupMessageDto;
        public MessageRecordEntity.DataBean autoReplyMessage;
    }
}
