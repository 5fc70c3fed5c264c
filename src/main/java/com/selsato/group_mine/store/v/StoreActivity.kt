/*
 * Shows a purchasable store for one of three store types (tools, reports or withdrawal cards) and
 * handles buying a selected item. The type read from the intent drives everything: it picks the
 * title, configures StoreFactory, and is passed to every factory and view-model call. Loading
 * starts with loadByType; storeLiveData then hands the items to the factory, which renders them
 * and reveals the buy button. Confirming a purchase calls buyByType, and buyResultLiveData either
 * reloads the balance or finishes the screen. Balance updates go through the factory's
 * dealBalance.
 */
package com.selsato.group_mine.store.v

import android.content.Intent
import android.view.View
import android.widget.Toast
import android.widget.TextView

import com.selsato.base.BaseMvvmActivity
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.group_mine.store.m.entity.UserBalanceEntity
import com.selsato.group_mine.store.v.strategy.StoreFactory
import com.selsato.group_mine.store.vm.StoreViewModel
import com.selsato.group_user.password.m.StringDataEntity
import com.selsato.mobile.R
import com.selsato.mobile.activity.RechargeActivity
import com.selsato.mobile.databinding.ActivityStoreBinding
import com.selsato.mobile.utils.AlertDialogUtil
import com.selsato.mobile.utils.LogoutUtil
import com.selsato.mobile.utils.MyToast
import com.selsato.mobile.utils.ProgressDialogUtil
import com.selsato.mobile.utils.SharedPreferencesUtil

import java.math.BigDecimal

class StoreActivity : BaseMvvmActivity<ActivityStoreBinding, StoreViewModel>() {
    private var alertDialogUtil: AlertDialogUtil? = null
    /**
     * Taken from the "store_type" extra, or empty if missing; an empty type matches no branch
     * below, so the title stays empty.
     */
    private var STORE_TYPE = ""//类型
    private lateinit var storeFactory: StoreFactory
    private var isBlack = false
    /**
     * Stays true until the first onResume, so the balance is reloaded only on later resumes, such
     * as coming back from RechargeActivity.
     */
    private var init = true
    private var isPrecision = false//是否精准
    private var isTraining = false//是否训练后
    private var isReturn = false//是否返回


    override fun initViewData() {
        alertDialogUtil = AlertDialogUtil(this)
        STORE_TYPE = intent.getStringExtra("store_type") ?: ""
        // The precision and training flags reach the factory only in the TYPE_REPORT branch.
        isPrecision = intent.getBooleanExtra(ORDINARY_REPORT, false)
        isTraining = intent.getBooleanExtra(TRAINING_REPORT, false)
        isReturn = intent.getBooleanExtra(IS_RETURN, false)
        var title = ""
        // Created before the when block because the report and card branches configure it.
        storeFactory = StoreFactory(this)
        when (STORE_TYPE) {
            "TYPE_TOOL" -> {
                title = getString(R.string.title_store)
            }
            "TYPE_REPORT" -> {
                storeFactory.setPrecision(isPrecision, isTraining)
                title = getString(R.string.title_report)
            }
            "TYPE_CARD" -> {
                storeFactory.setEndTime(intent.getStringExtra("endTime") ?: "")
                title = getString(R.string.title_with_draw_card)
            }
        }

        setTitle(title)
        dataBinding.btnConfirm.setOnClickListener {
            // Listeners are set again on every click; confirming shows a non-cancelable progress
            // dialog and buys whatever item is selected at that moment.
            alertDialogUtil?.let {
                it.setOnCancelClickListener { }
                it.setOnConfirmClickListener {
                    ProgressDialogUtil.showProgressDialog(this, false)
                    viewModel.buyByType(STORE_TYPE, storeFactory.getSelectId(STORE_TYPE))
                }
                // The price is formatted for display, e.g. 12.50 gives "12.5" and 10.0 gives "10";
                // toPlainString keeps stripTrailingZeros from producing "1E+1".
                var price = BigDecimal.valueOf(storeFactory.getSelectPrice(STORE_TYPE)).stripTrailingZeros().toPlainString()
                var content = storeFactory.getSelectContent(STORE_TYPE)
                it.showDialogTwoButton("确认扣除￥${price}购买${content}？", getString(R.string.cancel), getString(R.string.pay))
            }
        }
        viewModel.let {
            // Any emission, even null, hides the loading dialog shown after loadByType; only a
            // non-null result is rendered.
            it.storeLiveData.observe(this) {
                hideDialog()
                it?.let {
                    storeFactory.loadData(STORE_TYPE, dataBinding, it)
                    dataBinding.btnConfirm.visibility = View.VISIBLE
                    dataBinding.otherCard.visibility = View.VISIBLE
                }
            }
            it.userBalanceLiveData.observe(this) {
                it?.let {
                    // The balance is applied only when both the response and its data are
                    // non-null.
                    it.data?.let {
                        storeFactory.dealBalance(STORE_TYPE, dataBinding, it.balance)
                    }
                }
            }
            it.buyResultLiveData.observe(this) {
                ProgressDialogUtil.hideProgressDialog(this)
                it?.let {
                    if (it.data != null) {
                        // Card purchases finish the screen here, but the toast below is still
                        // shown.
                        when (STORE_TYPE) {
                            "TYPE_REPORT" -> viewModel.loadUserBalance()
                            "TYPE_TOOL" -> viewModel.loadUserBalance()
                            "TYPE_CARD" -> finish()
                        }
                        LogoutUtil.checkStatus(it.msg)
                        // The code is compared as text: 0 is success, 1 means insufficient
                        // balance, and other unlisted codes show the data text as the message.
                        when (it.code.toString()) {
                            "0" -> {
                                MyToast.showToast(this, getString(R.string.tip_store_commit_success), Toast.LENGTH_LONG)
                                // The isReturn flag only closes the screen after a successful
                                // purchase.
                                if (isReturn) {
                                    finish()
                                }
                            }
                            "1" -> MyToast.showToast(this, getString(R.string.str_balance_not_enough), Toast.LENGTH_SHORT)
                            "7001" -> {
                                MyToast.showToast(this, getString(R.string.report_send_error), Toast.LENGTH_SHORT)
                            }
                            else -> {
                                MyToast.showToast(this, it.data, Toast.LENGTH_LONG)
                            }
                        }
                    } else {
                        // A result without data is reported as a network error after the status
                        // check.
                        LogoutUtil.checkStatus(it.msg)
                        MyToast.showToast(this, getString(R.string.network_error), Toast.LENGTH_SHORT)
                    }

                }
            }
        }
        // Loading starts only after the observers are registered, and the dialog opened here is
        // closed by the first storeLiveData emission.
        viewModel.loadByType(STORE_TYPE)
        showDialog()
    }

    override fun onResume() {
        super.onResume()
        isBlack =
            "THEME_BLACK" == SharedPreferencesUtil.getThemeColor(this)
        if (!init) {
            viewModel.loadUserBalance()
        }
        init = false
    }

    override fun setTitleContent(v: View?) {
        super.setTitleContent(v)
        // Adds a recharge entry to the title bar; returning from it triggers the balance reload in
        // onResume.
        val tv_store_recharge = v?.findViewById<TextView>(R.id.tv_store_recharge)
        tv_store_recharge?.text = getString(R.string.str_charge)
        tv_store_recharge?.visibility = View.VISIBLE
        tv_store_recharge?.setOnClickListener {
            startActivity(Intent(this, RechargeActivity::class.java))
        }
    }

    override fun getContentView(): Int = R.layout.activity_store

    companion object {
        /**
         * Intent extra keys that callers use to pass the flags read in initViewData.
         */
        var IS_RETURN = "IS_RETURN"//是否返回
        var ORDINARY_REPORT = "ORDINARY_REPORT"//普通报告
        var TRAINING_REPORT = "TRAINING_REPORT"//训练后报告
    }
}
