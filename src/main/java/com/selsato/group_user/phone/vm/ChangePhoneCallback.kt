/*
 * Routes the phone-change result: a non-null entity with code 0 is posted to the view model's
 * changeResult LiveData, and anything else becomes a short toast. handleEntity also hides the
 * progress dialog that ChangePhoneViewModel.changePhone showed.
 */
package com.selsato.group_user.phone.vm

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.selsato.group_user.phone.m.ChangePhoneEntity
import com.selsato.mobile.utils.ProgressDialogUtil
import callback.TaskCallback

class ChangePhoneCallback(private val activity: Activity,private val model: ChangePhoneViewModel) : TaskCallback<Any?> {

    override fun onTaskLoaded(data: Any?) {
        // A non-null value of any other type makes this cast throw before the dialog is hidden.
        handleEntity(data as ChangePhoneEntity?)
    }

    fun handleEntity(entity: ChangePhoneEntity?) {
        if (entity != null) {
            when (entity.code) {
                0 -> {
                    model.changeResult.value = entity
                }
                else -> {
                    onDataNotAvailable(entity.code, entity.msg)
                }
            }
        } else {
            onDataNotAvailable(0, "未获取到数据")
        }

        ProgressDialogUtil.hideProgressDialog(activity)
    }

    override fun onDataNotAvailable(code: Int, msg: String?) {
        // Listed codes get fixed messages. Any other code, including the 0 sent for a null entity,
        // shows msg as given, which may be null.
        val result = when (code) {
            6025 -> "手机号每季度仅可变更一次"
            6008 -> "该手机号已绑定其他云枰账号"
            6005 -> "用户名或密码错误"
            6004 -> "验证码错误"
            else -> msg
        }

        ToastUtils.showShort(result)
    }
}
