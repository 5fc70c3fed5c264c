/*
 * Callback that receives MV_LEFT or MV_RIGHT whenever the MoveView selection changes.
 */
package com.synera.b_applib.coreui.view

interface OnSelectListener {
    fun onSelect(position: Int)
}
