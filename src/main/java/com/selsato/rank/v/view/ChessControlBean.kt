/*
 * Mutable per-button state that ChessBottomView finds by id and edits in place.
 */
package com.selsato.rank.v.view

class ChessControlBean(
    var id: Int,
    var imgRes: Int = 0,
    var name: String? = "",
    var num: Int = -1,
    var alpha: Float = 1F,
    var hasBg:Boolean = false,
    var clickAble:Boolean = true,
    var change:Boolean = true,
)
