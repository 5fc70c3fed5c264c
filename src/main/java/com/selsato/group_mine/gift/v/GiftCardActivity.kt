/*
 * Screen where the user enters a gift card id and password and redeems the card through
 * GiftCardViewModel. Pressing confirm checks both fields, then sends the id along with a SHA-256
 * hex string of the password.
 */
package com.selsato.group_mine.gift.v

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.group_mine.gift.vm.GiftCardViewModel
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ActivityGiftCardBinding

class GiftCardActivity : BaseMvvmActivity<ActivityGiftCardBinding, GiftCardViewModel>() {

    override fun getContentView(): Int {
        return R.layout.activity_gift_card
    }

    override fun initViewData() {
        setTitle(getString(R.string.gift_card))

        // Only a response with code 0 is posted to resultLiveData, so any value arriving here
        // means the recharge succeeded.
        viewModel.resultLiveData.observe(this) {
            ToastUtils.showLong(getString(R.string.recharge_successful))
            finish()
        }

        dataBinding.confirmRecharge.setOnClickListener {
            // An empty field stops the request before it is sent and moves focus to that field.
            if (StringUtils.isEmpty(dataBinding.cardId.text)) {
                ToastUtils.showLong(getString(R.string.input_card_id))
                dataBinding.cardId.requestFocus()
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(dataBinding.cardPwd.text)) {
                ToastUtils.showLong(getString(R.string.input_card_pwd))
                dataBinding.cardPwd.requestFocus()
                return@setOnClickListener
            }
            // The password is hashed before it leaves the screen, while the id is passed as the
            // field's text as is.
            viewModel.recharge(
                this,
                dataBinding.cardId.text!!,
                EncryptUtils.encryptSHA256ToString(dataBinding.cardPwd.text!!.toString())
            )
        }
    }
}
