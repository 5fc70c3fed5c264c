/*
 * Handles the SMS-code request result in the same way as ChangePhoneCallback, but posts successes
 * to smsCodeResult. It maps one code fewer, so a 6025 here shows the server's msg rather than a
 * fixed text.
 */
package com.selsato.group_user.phone.vm

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.selsato.group_user.phone.m.ChangePhoneSmsCodeEntity
import com.selsato.mobile.utils.ProgressDialogUtil
import callback.TaskCallback

class ChangePhoneSmsCodeCallback(private val activity: Activity,private val model: ChangePhoneViewModel) : TaskCallback<Any?> {

    override fun onTaskLoaded(data: Any?) {
        handleEntity(data as ChangePhoneSmsCodeEntity?)
    }

    fun handleEntity(entity: ChangePhoneSmsCodeEntity?) {
        // A null entity and a nonzero code both end in a toast, and the dialog is hidden after
        // either branch.
        if (entity != null) {
            when (entity.code) {
                0 -> {
                    model.smsCodeResult.value = entity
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
        // Code 0 only reaches here from the null-entity branch, so it falls to else and shows the
        // fallback text.
        val result = when (code) {
            6008 -> "该手机号已绑定其他云枰账号"
            6005 -> "用户名或密码错误"
            6004 -> "验证码错误"
            else -> msg
        }

        ToastUtils.showShort(result)
    }
}
