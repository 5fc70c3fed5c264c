/*
 * Pairs a shortcut list with a message record list in one object, and does not extend BaseEntity.
 */
package com.selsato.message.m.entity;

/**
 * @ClassName MsgShortEntity
 */
public class MsgShortEntity {
    public ShortCutEntity shortEntity;
    public MessageRecordEntity msgEntity;

}
