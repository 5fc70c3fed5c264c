/*
 * Binds recharge records to rows: order id, a timestamp joined from date and time parts, the
 * amount with a credit suffix, a localized payment-method label and the paid amount with a
 * currency symbol. The raw payment_type is first normalized by preCheckWxAlipay and then mapped by
 * setPayMethod. The symbol, by contrast, is chosen from the raw value.
 */
package com.selsato.group_user.record.recharge.v

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsato.group_user.record.recharge.m.RechargeEntity
import com.selsato.mobile.R
import com.selsato.mobile.utils.NumberFormatUtil
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter
import java.util.Locale

class RecordRechargeAdapter : QuickRefreshLoadAdapter<RechargeEntity.DataBean.TopUpDtosBean, BaseViewHolder>(R.layout.item_record_recharge) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: RechargeEntity.DataBean.TopUpDtosBean?) {
        helper?.run {
            val txtOrderName=getView<TextView>(R.id.txt_order_name)
            val txtTime=getView<TextView>(com.selsato.mobile.R.id.time)
            val txtPrice=getView<TextView>(R.id.txt_price)
            val txtWay=getView<TextView>(R.id.txt_way)
            val txtCredit=getView<TextView>(R.id.txt_credit)

            item?.run {
                txtOrderName.text=id
                // The time text is set only when both date and time are present. Otherwise this
                // call leaves the view's text unchanged.
                time?.run{
                    val mDate=date
                    val mTime=time
                    if (mDate!=null && mTime!=null){
                        // Parts are joined as year-month-day hour:minute:second, with every part
                        // but the year passed through appendZero.
                        txtTime.text=mDate.year.toString()+"-"+
                                NumberFormatUtil.appendZero(mDate.month)+"-"+
                                NumberFormatUtil. appendZero(mDate.day)+" "+
                                NumberFormatUtil.appendZero(mTime.hour)+":"+
                                NumberFormatUtil.appendZero(mTime.minute)+":"+
                                NumberFormatUtil.appendZero(mTime.second)
                    }
                }

                // Amount, method and paid price are only set when payment_type is non-null.
                payment_type?.run {
                    // The credited amount uses value, while the paid line below uses price, so the
                    // two may differ.
                    txtPrice.text=getPrice(item.value)+txtPrice.context.getString(R.string.activity_money_club_credit)
                    txtWay.text=context.getString(R.string.activity_charge_mode)+ setPayMethod(this.preCheckWxAlipay())
                    // getSymbol gets the unnormalized string, so only exactly "paypal" gives "$";
                    // for example "paypal_web" gets "￥".
                    txtCredit.text=context.getString(R.string.actual_payment)+ getSymbol(this)+ getPrice(item.price)
                }
            }
        }
    }

    /**
     * Checks run in order: "wxpay" and "alipay" are matched case-sensitively and "iospay" in any
     * case. For example "ali_alipay_app" gives "alipay" and "ApplePay_IOSPAY" gives "IOSPay". A
     * string containing both "wxpay" and "alipay" counts as "wxpay", and anything unmatched is
     * returned as is.
     */
    private fun String.preCheckWxAlipay():String{
        if (this.contains("wxpay")){ // 微信支付
            return "wxpay"
        }else if(this.contains("alipay")){ // 支付宝支付
            return "alipay"
        }else if(this.lowercase(Locale.ROOT).contains("iospay")){ // 苹果支付
            return "IOSPay"
        }else{
            return this
        }
    }

    private fun setPayMethod(mode:String):String{
        // Unrecognized modes give an empty label, so the row shows only the prefix string.
        return when(mode){
            "wxpay"-> context.getString(R.string.activity_wechat_mode)
            "alipay"-> context.getString(R.string.activity_alipay_mode)
            "paypal"-> context.getString(R.string.activity_paypal_mode)
            "IOSPay"->  "苹果支付"
            "manual"-> context.getString(R.string.activity_amin_mode)
            "activity"-> context.getString(R.string.activity_money_club_activity)
            "gift_card"-> context.getString(R.string.activity_money_club_gift_card)
            else-> ""
        }
    }

    // PayPal amounts are in dollars, everything else in yuan
    private fun getSymbol(type:String):String{
        return if (type=="paypal") "$" else "￥"
    }

    // 小数两位
    private fun getPrice(price:Double):String{
        // Zero shows as "0"; any other value, negative included, is formatted by numberToTwo.
        return if (0.0!=price) NumberFormatUtil.numberToTwo(price) else "0"
    }
}
