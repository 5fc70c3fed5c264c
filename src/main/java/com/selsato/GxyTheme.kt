/*
 * Enumerates the two theme choices, one black and one white.
 */
package com.selsato

// 可选主题
enum class GxyTheme {
    THEME_BLACK,
    THEME_WHITE
}
