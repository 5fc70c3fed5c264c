/*
 * Four home list field keys as an enum, with getEntries returning a Kotlin EnumEntries built once
 * from values().
 */
package com.selsato.group_home.home.v.vadapter.convert;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeIndexMutipleFields {
    DTAT_LIST,
    LIVE_LIST,
    REPORT_LIST,
    ARTICLE_LIST;
    private static final EnumEntries<HomeIndexMutipleFields> entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<HomeIndexMutipleFields> getEntries() {return entries;}

}
