/*
 * Binds each recharge record to one list row, showing its order id, timestamp, amount, payment
 * method and amount received. convert reads the bean and builds the amount text with formatPrice
 * and getCurrencySymbol. It builds the method text with getPaymentTypeName, which maps the raw
 * payment_type string to a localized label. The amount, method and receipt rows are filled only
 * when payment_type is non-null.
 */
package com.selsato.group_user.record.recharge.v

import android.annotation.SuppressLint
import android.widget.TextView

import com.selsato.mobile.R

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsato.group_user.record.recharge.m.RechargeEntity
import com.selsato.mobile.bean.game.TimeJavaBean
import com.selsato.mobile.utils.NumberFormatUtil
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter

class RecordRechargeAdapterNew : QuickRefreshLoadAdapter<RechargeEntity.DataBean.TopUpDtosBean, BaseViewHolder>(R.layout.item_recycler_recharage) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, bean: RechargeEntity.DataBean.TopUpDtosBean?) {
        // A null holder means there is nothing to bind. A null bean skips every field, so the
        // row's views keep whatever text they already had.
        if (holder == null) {
            return
        }

        val tvOrionId = holder.getView<TextView>(R.id.tv_orionId)
        val tvTime = holder.getView<TextView>(R.id.time)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvPayType = holder.getView<TextView>(R.id.tv_pay_type)
        val tvRmb = holder.getView<TextView>(R.id.tv_rmb)


        bean?.run {
            tvOrionId.text = id

            // Inside run, time first refers to the bean's timestamp. The local val named time then
            // shadows it for the clock part.
            val date: TimeJavaBean.DateBean? = time?.date
            val time: TimeJavaBean.TimeBean? = time?.time

            // The time text is set only when both the date and clock parts exist. Otherwise the
            // view keeps its previous text.
            if (date != null && time != null) {
                tvTime.setText(
                    "${date.year}-${
                        NumberFormatUtil.appendZero(
                            date.month
                        )
                    }-${NumberFormatUtil.appendZero(date.day)} ${
                        NumberFormatUtil.appendZero(
                            time.hour
                        )
                    }:${
                        NumberFormatUtil.appendZero(
                            time.minute
                        )
                    }:${NumberFormatUtil.appendZero(time.second)}"
                )
            }

            //金额
            payment_type?.let { type ->
                tvPrice.text = getCurrencySymbol(type) + formatPrice(value)
                //支付类型
                tvPayType.text = context.getString(R.string.payment_method) + getPaymentTypeName(type)
                tvRmb.text = context.getString(R.string.receipts) + getCurrencySymbol(type) + formatPrice(price)
            }
        }
    }

    fun formatPrice(price:Double): String {
        var strPrice = "0"
        // An exact 0.0 returns "0" without calling numberToTwo. Any other value, negatives
        // included, goes through numberToTwo.
        if (0.0 != price) {
            //金额(截取前两位)
            strPrice = NumberFormatUtil.numberToTwo(price)
        }

        return strPrice
    }

    /**
     * 根据支付类型返回对应的货币符号
     */
    fun getCurrencySymbol(paymentType: String): String {
        // Types not listed here, such as wxpay, alipay and IOSPay, get an empty symbol, so their
        // amount is shown without one.
        return when (paymentType) {
            "androidwxpay", "androidalipay", "manual", "activity" -> "￥"
            "paypal" -> "$"
            else -> ""
        }
    }

    /**
     * 获取支付类型的中文名称
     */
    fun getPaymentTypeName(paymentType: String): String {
        // Matching is case-sensitive. Unknown types return an empty label, so the row shows only
        // the payment_method prefix.
        return when (paymentType) {
            "manual" -> context.getString(R.string.transferAccounts)
            "androidwxpay", "wxpay" -> context.getString(R.string.weChat)
            "androidalipay", "alipay" -> context.getString(R.string.alipay)
            "IOSPay" -> "苹果支付"
            "paypal" -> context.getString(R.string.payPal)
            "activity" -> context.getString(R.string.giftCard)
            else -> ""
        }
    }

}
