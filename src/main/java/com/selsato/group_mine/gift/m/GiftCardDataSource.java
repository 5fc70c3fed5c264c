/*
 * Declares the gift card request, which takes a parameter map and reports its outcome through a
 * TaskCallback.
 */
package com.selsato.group_mine.gift.m;

import callback.TaskCallback;

import java.util.Map;

public interface GiftCardDataSource {

    //获取礼品卡
    void getGiftCard(Map<String,?extends Object> map, TaskCallback taskCallback);
}
