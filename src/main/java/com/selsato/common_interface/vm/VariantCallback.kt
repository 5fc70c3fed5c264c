/*
 * Ends a variant request by hiding the dialog and publishing any non-null result to variant as a
 * VariantEntity, or by posting a ToolsFailedEntity to errorData on failure.
 */
package com.selsato.common_interface.vm

import com.selsato.base.BaseMvvmActivity
import com.selsato.common_interface.m.entity.ToolsFailedEntity
import com.selsato.common_interface.m.entity.VariantEntity

import callback.TaskCallback

class VariantCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {
    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            model.variant.value = o as VariantEntity
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        model.errorData.value = ToolsFailedEntity().apply {
            id = 2131231209
            // errorCode is 0 when the result was null, because onTaskLoaded calls this method with
            // 0.
            code = errorCode
        }
    }

}
