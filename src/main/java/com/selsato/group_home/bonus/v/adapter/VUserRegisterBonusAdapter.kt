/*
 * Renders register-bonus rows in a linear vlayout section. For each item it styles the status
 * button from the status code, picks the background layout by bonusType, formats the bonus amount,
 * and writes the end date and title. Taps on the status button are forwarded with the item's
 * activity_id to one listener. The theme is read once when the adapter is created, and several
 * views keep their old content for unknown values, so recycled rows can show stale data.
 */
package com.selsato.group_home.bonus.v.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selsato.group_home.bonus.m.entity.BonusRegisterEntity
import com.selsato.mobile.R
import com.selsato.mobile.utils.RoundImgUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.synera.b_applib.recycle_adapter.BaseViewHolder
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import java.text.DecimalFormat

class VUserRegisterBonusAdapter(
    var context: Context

) : QuickDelegateAdapter<BonusRegisterEntity.DataBean, BaseViewHolder>(LinearLayoutHelper(), R.layout.v_user_register_bonus_item_layout) {
    private val isBlack = "THEME_BLACK" == SharedPreferencesUtil.getThemeColor(context)


    /**
     * Drops the decimal part only for whole numbers: 100.0 becomes "100", while 2.5 stays a Double
     * and prints as "2.5". The return type is Any because the result is only used inside string
     * templates.
     */
    private fun doubleToInt(value: Double): Any = if(0.0 == (value-Math.floor(value))) DecimalFormat("0").format(value) else value


    /**
     * 设置领取状态按钮的文字及样式
     */
    private fun setReceiveStatus(tv_status: TextView?, status: String) {
        // A missing view leaves the row as it is.
        if (tv_status == null) return
        // Codes: "0" is claimable, green with white text; "1" received and "2" expired share the
        // grey style. Other codes, including the "" that a null status becomes, change nothing.
        when (status) {
            "0" -> {
                tv_status.text = context.getString(R.string.str_get_immediately)
                tv_status.setTextColor(ContextCompat.getColor(context, R.color.white))
                tv_status.setBackgroundResource(R.drawable.shape_gradient_green_white_corner)
            }
            "1" -> {
                tv_status.text = context.getString(R.string.str_got)
                tv_status.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isBlack) R.color.hui_cccccc else R.color.hui_999999
                    )
                )
                tv_status.setBackgroundResource(if (isBlack) R.drawable.shape_gradient_black_corner else R.drawable.shape_gradient_white_98_corner)
            }
            "2" -> {
                tv_status.text = context.getString(R.string.str_expired)
                tv_status.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isBlack) R.color.hui_cccccc else R.color.hui_999999
                    )
                )
                tv_status.setBackgroundResource(if (isBlack) R.drawable.shape_gradient_black_corner else R.drawable.shape_gradient_white_98_corner)
            }
        }
    }

    /**
     * 点击按钮，拿到相关数据源
     */
    interface OnClickListener {
        /**
         * Called with the tapped view and the item's activity_id.
         */
        fun onClickListener(view: View, activity_id: Int)
    }

    /**
     * Only one listener is held; null makes taps do nothing, though the click handler stays
     * attached.
     */
    private var onItemBtnClickListener: OnClickListener? = null
    fun setOnItemBtnClickListener(onItemBtnClickListener: OnClickListener?) {
        this.onItemBtnClickListener = onItemBtnClickListener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: BonusRegisterEntity.DataBean?, position: Int) {
        val tv_title = helper?.getView<TextView>(R.id.title)
        val fl_small_bg = helper?.getView<FrameLayout>(R.id.fl_small_bg)
        val fl_middle_bg = helper?.getView<FrameLayout>(R.id.fl_middle_bg)
        val fl_big_bg = helper?.getView<FrameLayout>(R.id.fl_big_bg)
        val fl_special_bg = helper?.getView<FrameLayout>(R.id.fl_special_bg)
        val iv_panel = helper?.getView<ImageView>(R.id.iv_panel)
        val tv_receive_status = helper?.getView<TextView>(R.id.tv_receive_status)
        val tv_value = helper?.getView<TextView>(R.id.tv_value)
        val tv_end_time = helper?.getView<TextView>(R.id.time)

        item?.let {
            val bonusType = it.bonusType//模板类型
            val statusType = it.status
            setReceiveStatus(tv_receive_status, statusType ?: "")

            // "mixed" shows all four backgrounds, hides the panel and clears tv_value. tv_value is
            // not set for unknown types, so recycled rows of those types keep the old value.
            when (bonusType) {
                "mixed"->{
                    fl_small_bg?.visibility=View.VISIBLE
                    fl_middle_bg?.visibility=View.VISIBLE
                    fl_big_bg?.visibility=View.VISIBLE
                    fl_special_bg?.visibility=View.VISIBLE
                    iv_panel?.visibility=View.GONE
                    tv_value?.text = ""
                }
                "value" -> {
                    fl_small_bg?.visibility=View.GONE
                    fl_middle_bg?.visibility=View.GONE
                    fl_big_bg?.visibility=View.GONE
                    fl_special_bg?.visibility=View.GONE
                    iv_panel?.visibility=View.VISIBLE
                    // The context must be an Activity here, or this cast throws.
                    RoundImgUtil.setImg(context as Activity, R.mipmap.icon_register_bonus, iv_panel)
                    // A bonus of 100.0 shows as "100" followed by the unit string.
                    tv_value?.let { tv_num -> tv_num.text = "${doubleToInt(it.bonus)}${context.getString(R.string.str_financial_unit_mi)}" }
                }
                "ordinary_report" -> {
                    fl_small_bg?.visibility=View.GONE
                    fl_middle_bg?.visibility=View.GONE
                    fl_big_bg?.visibility=View.GONE
                    fl_special_bg?.visibility=View.GONE
                    iv_panel?.visibility=View.VISIBLE
                    RoundImgUtil.setImg(context as Activity, R.mipmap.icon_register_input_bonus, iv_panel)
                    // A bonus of 3.0 shows the input label followed by " x3".
                    tv_value?.text=context.getString(R.string.str_input_num)+" x"+doubleToInt(it.bonus)
                }
            }

            tv_end_time?.let { tv_end_time ->
                val receiveTime = context.getString(R.string.str_receive_time)
                val colon = context.getString(R.string.str_colon)
                val date = it.end_time.date
                // Date parts are printed as they are, with no zero padding.
                tv_end_time.text = "$receiveTime$colon${date.year}-${date.month}-${date.day}"
                // The title is set only inside this block, so it stays unset when the row has no
                // time view.
                tv_title?.text = it.name
            }
            // The listener is looked up at tap time, so one set after binding still applies; `it`
            // here is the item, so the tap reports that item's activity_id.
            tv_receive_status?.let {statusView->
                statusView.setOnClickListener {view->
                    onItemBtnClickListener?.onClickListener(view, it.activity_id)
                }
            }
        }
    }
}
