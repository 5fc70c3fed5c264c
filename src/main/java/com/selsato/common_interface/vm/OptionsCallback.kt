/*
 * Finishes an engine options request by hiding the dialog. A non-null result is published to
 * options as an OptionsEntity, and failures become a ToolsFailedEntity on errorData tagged
 * tools_options.
 */
package com.selsato.common_interface.vm

import com.selsato.base.BaseMvvmActivity
import com.selsato.mobile.R
import com.selsato.common_interface.m.entity.OptionsEntity
import com.selsato.common_interface.m.entity.ToolsFailedEntity

import callback.TaskCallback

class OptionsCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {

    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            model.options.value = o as OptionsEntity
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        // desc is not used. Observers learn the failing tool from id and get errorCode, which is 0
        // for a null result.
        model.errorData.value = ToolsFailedEntity().apply {
            id = R.string.tools_options
            code = errorCode
        }
    }

}
