/*
 * Declares a single-constant enum and exposes its constants through a Kotlin EnumEntries list.
 */
package com.selsato.message.v;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * @ClassName MessageMutipleFields
 */
public enum MessageMutipleFields {
    DTAT;
    // 返回全部枚举项
    public static EnumEntries<MessageMutipleFields> getEntries() {
        return $ENTRIES;
    }

    /**
     * Enum constants initialise before this field, so values() already holds DTAT when the list is
     * built once.
     */
    private static final EnumEntries<MessageMutipleFields> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
