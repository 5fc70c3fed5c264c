package com.selsato.selsato_enum;

/**
 * Only two constants, so a switch over this type needs two branches.
 */
public enum BoardColor {
    //黑棋
    BLACK,
    //白棋
    WHITE;
}
