/*
 * Hides the dialog after a kifu data request and publishes a KifuDataEntity with code 0 to
 * kifuData, while a null result or any other code ends in a toast.
 */
package com.selsato.common_interface.vm

import com.blankj.utilcode.util.ToastUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.common_interface.m.entity.KifuDataEntity

import callback.TaskCallback

class KifuDataCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {

    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else if ((o as KifuDataEntity).code == 0) {
            model.kifuData.value = o
        } else {
            // The entity's code is dropped here, and the toast shows the fixed no-data message.
            onDataNotAvailable(0, "未获取到数据")
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        ToastUtils.showShort(desc)
    }

}
