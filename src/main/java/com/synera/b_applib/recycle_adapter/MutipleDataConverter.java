/*
 * Base for turning one source object into list rows. setEntityData stores the input, and a
 * subclass's convert reads it through getEntityData and fills ENTITIES.
 */
package com.synera.b_applib.recycle_adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 把接口返回的数据 T 转换为多类型列表的行 (MultipleItemEntity). 子类在 convert 中把行加入 ENTITIES 并返回.
 */
public abstract class MutipleDataConverter<T> {

    /**
     * convert does not clear this list, so call clearHistoryData before reusing the converter or
     * the old rows stay.
     */
    protected final ArrayList<MultipleItemEntity> ENTITIES = new ArrayList<>();
    private T mEntityData = null;

    public abstract List<MultipleItemEntity> convert();

    public MutipleDataConverter<T> setEntityData(T entityData) {
        this.mEntityData = entityData;
        return this;
    }

    protected T getEntityData() {
        return mEntityData;
    }

    protected void clearHistoryData() {
        ENTITIES.clear();
    }
}
