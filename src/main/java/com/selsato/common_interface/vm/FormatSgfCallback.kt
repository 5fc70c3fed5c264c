/*
 * Hides the dialog after an SGF formatting request and publishes a FormatSgfEntity with code 0 to
 * formatSgf, while anything else is shown as a toast.
 */
package com.selsato.common_interface.vm

import com.blankj.utilcode.util.ToastUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.common_interface.m.entity.FormatSgfEntity

import callback.TaskCallback

class FormatSgfCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {
    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            if ((o as FormatSgfEntity).code == 0) {
                model.formatSgf.value = o
            } else {
                // A rejected entity toasts a different fixed message from the null case, so the
                // two failures read differently on screen.
                onDataNotAvailable(0, "没有获取到sgf信息")
            }
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        ToastUtils.showShort(desc)
    }

}
