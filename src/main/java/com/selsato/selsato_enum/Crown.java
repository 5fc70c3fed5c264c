/*
 * Crown tiers, each carrying a fixed value of 90, 60 or 30, read through getCrown.
 */
package com.selsato.selsato_enum;

public enum Crown {
    //金冠
    GOLD(90),
    //银冠
    SILVER(60),
    //铜冠
    COPPER(30);

    private final int crown;

    Crown(int crown) {
        this.crown = crown;
    }

    public final int getCrown() {
        return crown;
    }
}
