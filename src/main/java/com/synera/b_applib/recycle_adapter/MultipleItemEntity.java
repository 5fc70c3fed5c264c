/*
 * One row of a multi-type list: an insertion-ordered map of fields that accepts any keys, filled
 * through Builder. The row's type is simply the ITEM_TYPE field read back as an int.
 */
package com.synera.b_applib.recycle_adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.LinkedHashMap;

/**
 * 多类型列表的一行数据: 字段表 (键为 MultipleFields 或其它枚举), 类型存于 MultipleFields.ITEM_TYPE.
 */
public class MultipleItemEntity implements MultiItemEntity {

    /**
     * Each entity gets its own copy from build, so later Builder calls don't change an entity
     * already built.
     */
    private final LinkedHashMap<Object, Object> fields;

    MultipleItemEntity(LinkedHashMap<Object, Object> fields) {
        this.fields = fields;
    }

    public static Builder builder() {
        return new Builder();
    }

    // 未设置类型时为 0
    @Override
    public int getItemType() {
        Object type = fields.get(MultipleFields.ITEM_TYPE);
        // A value under ITEM_TYPE that is not an Integer also reads as 0.
        return type instanceof Integer ? (Integer) type : 0;
    }

    /**
     * Returns null both for a key never set and for a key set to null.
     */
    public Object getField(Object key) {
        return fields.get(key);
    }

    public static final class Builder {
        private final LinkedHashMap<Object, Object> fields = new LinkedHashMap<>();

        public Builder setItemType(int itemType) {
            fields.put(MultipleFields.ITEM_TYPE, itemType);
            return this;
        }

        public Builder setField(Object key, Object value) {
            fields.put(key, value);
            return this;
        }

        public MultipleItemEntity build() {
            // The map is copied, so one Builder can go on to build more rows without altering
            // earlier ones.
            return new MultipleItemEntity(new LinkedHashMap<>(fields));
        }
    }
}
