/*
 * Handles the backmove response by hiding the dialog. A StringDataEntity whose code equals
 * CODE_CORRECT goes to backmove, and a null result or any other code becomes a ToolsFailedEntity
 * on errorData tagged tools_backmove.
 */
package com.selsato.common_interface.vm

import com.selsato.base.BaseMvvmActivity
import com.selsato.mobile.R
import com.selsato.common_interface.m.entity.ToolsFailedEntity
import com.selsato.group_user.password.m.StringDataEntity
import com.synera.t_network.http.CorrCode

import callback.TaskCallback

class BackmoveCallback(private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {
    override fun onTaskLoaded(o: Any?) {
        activity.hideDialog()
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            if ((o as StringDataEntity).code == CorrCode.CODE_CORRECT.code) {
                model.backmove.value = o
            } else {
                // The entity's code is passed on: a response with code 7 (when 7 is not
                // CODE_CORRECT) yields errorData code 7, while a null result yields code 0.
                onDataNotAvailable(o.code, "未获取到数据")
            }
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        activity.hideDialog()
        model.errorData.value = ToolsFailedEntity().apply {
            id = R.string.tools_backmove
            code = errorCode
        }
    }

}
