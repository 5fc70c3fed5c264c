/*
 * Plain holder that pairs a store listing with a user balance reply, so both can travel as one
 * result. Both fields stay null until their setters run.
 */
package com.selsato.group_mine.store.m.entity;

public final class StoreAndBalanceEntity{

    private StoreEntity storeEntity;
    private UserBalanceEntity userBalanceEntity;

    public final StoreEntity getStoreEntity() {
        return storeEntity;
    }

    public final UserBalanceEntity getUserBalanceEntity() {
        return userBalanceEntity;
    }

    public final void setStoreEntity(StoreEntity storeEntity) {
        this.storeEntity = storeEntity;
    }

    public final void setUserBalanceEntity(UserBalanceEntity userBalanceEntity) {
        this.userBalanceEntity = userBalanceEntity;
    }
}
