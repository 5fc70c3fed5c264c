/*
 * Genders mapped to integer codes 1 and 2, read through getCrown.
 */
package com.selsato.selsato_enum;

public enum Gender {
    //男
    MAN(1),
    //女
    WOMAN(2);

    private final int crown;

    Gender(int crown) {
        this.crown = crown;
    }

    public final int getCrown() {
        return crown;
    }
}
