/*
 * Starts the two steps of changing the account phone number and exposes their outcomes as
 * LiveData. Each request shows a non-cancelable progress dialog, builds the parameter map and
 * hands the repository a fresh callback bound to the activity and this model. That callback later
 * fills smsCodeResult or changeResult, or shows a toast, and hides the dialog.
 */
package com.selsato.group_user.phone.vm

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selsato.group_user.phone.m.ChangePhoneEntity
import com.selsato.group_user.phone.m.ChangePhoneRepository
import com.selsato.group_user.phone.m.ChangePhoneSmsCodeEntity
import com.selsato.mobile.utils.ProgressDialogUtil
import com.synera.b_applib.coreui.BaseViewModel
import java.util.WeakHashMap

class ChangePhoneViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use, so no repository exists until a request is made.
     */
    val repository by lazy { ChangePhoneRepository() }

    val smsCodeResult by lazy { MutableLiveData<ChangePhoneSmsCodeEntity>() }

    /**
     * Nothing in these files writes to status.
     */
    val status by lazy { MutableLiveData<Any>() }

    val changeResult by lazy { MutableLiveData<ChangePhoneEntity>() }

    /**
     * Step one: the old and new number (each with its area) plus the password are sent so the
     * server can issue a code for the new number.
     */
    fun requestSmsCode(act: Activity, userName: String, area: String, pwd: String, userNameNew: String, areaNew: String) {
        ProgressDialogUtil.showProgressDialog(act,false)
        val params = WeakHashMap<String, Any>()
        params["username"] = userName
        params["area"] = area
        params["password"] = pwd
        params["new_username"] = userNameNew
        params["new_area"] = areaNew

        // The callback holds the activity until the result arrives, so the dialog can be hidden on
        // it.
        repository.getChangePhoneSmsCode(params, ChangePhoneSmsCodeCallback(act,this))
    }

    /**
     * Step two sends the same five fields as requestSmsCode plus the received code, so the caller
     * must pass matching values.
     */
    fun changePhone(act: Activity, userName: String, area: String, pwd: String, userNameNew: String, areaNew: String, code: String) {
        ProgressDialogUtil.showProgressDialog(act,false)

        val params = WeakHashMap<String, Any>()
        params["username"] = userName
        params["area"] = area
        params["password"] = pwd
        params["new_username"] = userNameNew
        params["new_area"] = areaNew
        // Key "code" carries the SMS code that requestSmsCode led to.
        params["code"] = code

        repository.getChangePhone(params, ChangePhoneCallback(act,this))
    }

}
