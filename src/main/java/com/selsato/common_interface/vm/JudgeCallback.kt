/*
 * Handles judge results, hiding the dialog only when isUserClick is true. This mirrors
 * CommonViewModel.judge, which shows the dialog only for user clicks. Results go to judge and
 * failures to a toast.
 */
package com.selsato.common_interface.vm

import com.blankj.utilcode.util.ToastUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.common_interface.m.entity.JudgeEntity

import callback.TaskCallback

class JudgeCallback(private val isUserClick:Boolean,private val activity: BaseMvvmActivity<*, *>, private val model: CommonViewModel) : TaskCallback<Any?> {
    override fun onTaskLoaded(o: Any?) {
        if (isUserClick) {
            activity.hideDialog()
        }
        if (o == null) {
            onDataNotAvailable(0, "未获取到数据")
        } else {
            // Any non-null JudgeEntity is published without a code check.
            model.judge.value = o as JudgeEntity
        }
    }

    override fun onDataNotAvailable(errorCode: Int, desc: String?) {
        if (isUserClick) {
            activity.hideDialog()
        }
        ToastUtils.showShort(desc)
    }

}
