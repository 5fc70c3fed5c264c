/*
 * Black and white theme choices; THEME_BLACK's name matches the string ProgressDialogActivity
 * checks.
 */
package com.selsato.selsato_enum;

public enum GxyTheme {
    //黑色
    THEME_BLACK,
    //白色
    THEME_WHITE;
}
