/*
 * Hides the dialog after a report request and publishes a StringDataEntity with code 0 to report,
 * while a null result or any other code is toasted.
 */
package com.selsato.common_interface.vm

import com.blankj.utilcode.util.ToastUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.group_user.password.m.StringDataEntity

import callback.TaskCallback

class ReportCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {
    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            if ((o as StringDataEntity).code == 0) {
                model.report.value = o
            } else {
                // The entity's own code is not passed on, so errorCode is 0 on this path and the
                // toast shows the fixed no-data text.
                onDataNotAvailable(0, "未获取到数据")
            }
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        ToastUtils.showShort(desc)
    }

}
