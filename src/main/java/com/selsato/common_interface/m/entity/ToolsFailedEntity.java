/*
 * Plain holder of two int values, code and id, both 0 until set; it does not extend BaseEntity.
 */
package com.selsato.common_interface.m.entity;

public final class ToolsFailedEntity {
    private int code;

    private int id;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
