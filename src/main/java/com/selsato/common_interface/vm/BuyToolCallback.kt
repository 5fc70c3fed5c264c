/*
 * Ends a tool purchase request by hiding the dialog, then either publishes the StringDataEntity to
 * buyTool or toasts the failure description.
 */
package com.selsato.common_interface.vm

import com.blankj.utilcode.util.ToastUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.group_user.password.m.StringDataEntity

import callback.TaskCallback

class BuyToolCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {
    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            // The code is not checked, so buyTool observers receive rejected orders too and must
            // read the code themselves.
            model.buyTool.value = o as StringDataEntity
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        ToastUtils.showShort(desc)
    }

}
