/*
 * Lets a logged-in user change the phone number by entering a password, the new number and an SMS
 * code. The account's area and username are read from shared preferences as "area-username".
 * Button clicks check the inputs and then call the ViewModel, whose LiveData results drive the
 * screen. A sent SMS starts a 60-second resend countdown, a status emission opens an already-bound
 * dialog, and a completed change clears the session and returns to login.
 */
package com.selsato.group_user.phone.v

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.group_user.phone.vm.ChangePhoneViewModel
import com.selsato.mobile.ActivityStackManager
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.R
import com.selsato.mobile.activity.LoginActivity
import com.selsato.mobile.databinding.ActivityChangePhoneBinding
import com.selsato.mobile.utils.AlertDialogUtil
import com.selsato.mobile.utils.SharedPreferencesUtil

class ChangePhoneActivity : BaseMvvmActivity<ActivityChangePhoneBinding,ChangePhoneViewModel>() {

    companion object{
        @JvmField
        var CHANGE_PHONE_NUMBER = "CHANGE_PHONE_NUMBER"
    }


    lateinit var dialog: AlertDialogUtil

    /**
     * Kept so onDestroy can stop the countdown before the binding goes away.
     */
    private var smsTimer: CountDownTimer? = null

    override fun getContentView(): Int = R.layout.activity_change_phone

    override fun onDestroy() {
        smsTimer?.cancel()
        smsTimer = null
        super.onDestroy()
    }

    override fun initViewData() {
        super.initViewData()
        deal()

    }

    private fun deal() {
        title = "更换手机号"
        // Read once, and every click listener below captures this value; if it is null, both
        // buttons pass validation but send nothing.
        val userNameAndAreaEntity = getAreaAndUsername()
        dialog = AlertDialogUtil(this)
        dataBinding.ceSmsNum.text = "发送验证码"
        dataBinding.pvPassword.setHintText("请输入密码")
        dataBinding.tvForget.setOnClickListener {
            dialog.setOnConfirmClickListener { dialog.dismiss() }
            dialog.showDialogOneButtonConfirm("请前往“设置>账号与安全>重置密码”中重新设置密码", "我知道了")
        }
        dataBinding.ceSmsNum.setOnClickListener{
            if (!interceptorInputCode()) {
                return@setOnClickListener
            }
            if (userNameAndAreaEntity != null) {
                // The roaming text gets a "00" prefix, so a field showing "X" is sent as "00X".
                viewModel.requestSmsCode(this,userNameAndAreaEntity.username, userNameAndAreaEntity.area,
                        dataBinding.pvPassword.text.toString(),dataBinding.etUserLogin.text.toString(),"00"+dataBinding.globalRoaming.text)
            }
        }


        dataBinding.tvComplete.setOnClickListener {
            if(!interceptorInputChange()){
                return@setOnClickListener
            }
            if(userNameAndAreaEntity != null){
                viewModel.changePhone(this,userNameAndAreaEntity.username,userNameAndAreaEntity.area,
                        dataBinding.pvPassword.text.toString(),dataBinding.etUserLogin.text.toString(),"00"+dataBinding.globalRoaming.text,dataBinding.ceSmsCode.text.toString())
            }
        }

        // Every emission shows the toast and starts a new countdown.
        viewModel.smsCodeResult.observe(this, Observer {
            ToastUtils.showShort("验证码发送成功")
            setSmsCodeNum()
        })
        // The dialog opens on any status emission, whatever value it carries.
        viewModel.status.observe(this, Observer {
            dialog.showDialogOneButton("该手机号已绑定其他示例账号")
        })

        // Order matters: the socket is closed and preferences and token are cleared before login
        // starts, and then this screen finishes so back cannot return to it.
        viewModel.changeResult.observe(this, Observer {
            SelsatoApplication.getInstance().closeSocket()
            SharedPreferencesUtil.clearSp(this)
            ActivityStackManager.resetToken(this)
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra(CHANGE_PHONE_NUMBER,true)
            startActivity(intent)
            overridePendingTransition(com.selsato.mobile.R.anim.scale_in, com.selsato.mobile.R.anim.slide_out_top)
            this.finish()
        })

    }

    // USER_NAME is stored as "area-username"
    private fun getAreaAndUsername(): UserNameAndAreaEntity? {
        // Example: "86-12345" gives area "86" and username "12345"; split cuts at every "-", so
        // only the first two parts are used.
        val areaAndUsername = SharedPreferencesUtil.getStringSp(this@ChangePhoneActivity, "USER_NAME", "")
        if (areaAndUsername != null) {
            val split = areaAndUsername.split("-")
            return UserNameAndAreaEntity().apply {
                area = split[0]
                username = split[1]
            }
        }
        return null
    }


    /**
     * Holder for the two parts of the stored name; both start empty.
     */
    class UserNameAndAreaEntity {
        var username = ""
        var area = ""
    }

    /**
     * Runs the password and phone checks first, so only the first missing field gets a toast, in
     * the order password, phone, code.
     */
    private fun interceptorInputChange(): Boolean {
        if(!interceptorInputCode()){
            return false
        }
        if(StringUtils.isEmpty(dataBinding.ceSmsCode.text)){
            ToastUtils.showShort("请输入验证码")
            return false
        }
        return true

    }





    /**
     * Stops at the first empty field and shows one toast for it.
     */
    private fun interceptorInputCode(): Boolean {
        if (StringUtils.isEmpty(dataBinding.pvPassword.text)) {
            ToastUtils.showShort("请输入密码")
            return false
        }
        if (StringUtils.isEmpty(dataBinding.etUserLogin.text)) {
            ToastUtils.showShort("请输入手机号")
            return false
        }
        return true
    }


    private fun setSmsCodeNum() {
        // Blocks new SMS requests until onFinish makes the button clickable again.
        dataBinding.ceSmsNum.isClickable = false
        smsTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms remaining shows "59s".
                dataBinding.ceSmsNum.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // Replaces the countdown with the resend label once 60 seconds have passed.
                dataBinding.ceSmsNum.text = getString(R.string.resend)
                dataBinding.ceSmsNum.isClickable = true
            }

        }.start()
    }


}
