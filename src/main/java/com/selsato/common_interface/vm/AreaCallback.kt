/*
 * Hides the activity's dialog when the area request ends. It then either publishes an AreaEntity
 * to the view model's area or posts a ToolsFailedEntity tagged tools_area to errorData.
 */
package com.selsato.common_interface.vm

import com.selsato.base.BaseMvvmActivity
import com.selsato.mobile.R
import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.common_interface.m.entity.ToolsFailedEntity

import callback.TaskCallback

class AreaCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {
    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            // There is no code check here, so any non-null result is published, and an object that
            // is not an AreaEntity makes the cast throw.
            model.area.value = o as AreaEntity
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        model.errorData.value = ToolsFailedEntity().apply {
            id = R.string.tools_area
            code = errorCode
        }
    }

}
