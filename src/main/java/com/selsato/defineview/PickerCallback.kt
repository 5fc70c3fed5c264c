/*
 * Hands album picker results to the grid: the shared list is refilled in place and given to the
 * adapter; a null result changes nothing, and cancelling shows a toast.
 */
package com.selsato.defineview

import com.blankj.utilcode.util.ToastUtils
import com.selsato.album.models.album.entity.Photo
import albumcallback.ResultCallback

class PickerCallback(val selected: ArrayList<Photo>, val adapter: Adapter) : ResultCallback() {
    override fun onCancel() {
        ToastUtils.showShort("cancel")
    }

    override fun onResult(photos: ArrayList<Photo>?, isOriginalImg: Boolean) {
        photos?.let {
            selected.clear()
            selected.addAll(it)
            adapter.setList(selected)
        }
    }
}
