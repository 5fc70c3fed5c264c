/*
 * Gift card reply whose only own field is a string payload, readable through getData.
 */
package com.selsato.group_mine.gift.m;

import com.synera.b_applib.BaseEntity;

public final class GiftCardEntity extends BaseEntity {

    private String data;

    public final String getData() {
        return data;
    }
}
