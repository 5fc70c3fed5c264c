/*
 * Declares the one gift-list fetch that both the remote source and the repository implement.
 */
package com.selsato.store.gift.m;

import callback.TaskCallback;

interface GiftDataSource {
    void getGift(TaskCallback callback);
}
