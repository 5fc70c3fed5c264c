/*
 * Renders one store item's name, optional description and prices, and follows the subject it
 * attaches to at construction. Each update wraps the pushed item in a one-element list. convert
 * then hides an empty description and shows a struck-through list price only when one applies.
 * Both prices are printed without trailing zeros, followed by the currency string.
 */
package com.selsato.group_mine.store.v.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.mobile.R
import com.selsato.mobile.utils.StringGetUtil
import com.synera.b_applib.recycle_adapter.BaseViewHolder
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

import java.math.BigDecimal
import java.util.ArrayList

class ContentAdapter(subject: Subject<StoreEntity.DataBean>) : QuickDelegateAdapter<StoreEntity.DataBean, BaseViewHolder>(SingleLayoutHelper(), R.layout.store_list_item_static_content), Observer<StoreEntity.DataBean>{

    init {
        subject.attach(this)
    }

    fun setDataBean(dataBean: StoreEntity.DataBean) {
        val list:MutableList<StoreEntity.DataBean> = ArrayList()
        list.add(dataBean)
        this.setList(list)
    }

    override fun convert(holder: BaseViewHolder, bean: StoreEntity.DataBean?, position: Int) {
        // A null bean leaves the row's views exactly as they were last bound.
        if (bean!=null){
            holder.setText(R.id.name, StringGetUtil.getLanRes(bean.storeName))
            if (!TextUtils.isEmpty(bean.desc)){
                holder.setText(R.id.desc, bean.desc)
                holder.setGone(R.id.desc, false)
            }else{
                holder.setGone(R.id.desc, true)
            }
            // The list price is hidden when it equals the sale price or truncates to zero. For
            // example, listPrice 0.5 gives toInt() 0, so it is hidden just like 0.0, while price
            // 9.9 with listPrice 19.9 shows "19.9" struck through.
            if (bean.price == bean.listPrice|| bean.listPrice.toInt()==0){
                holder.setGone(R.id.original_price, true)
            }else{
                holder.setGone(R.id.original_price, false)
                val priceTv = holder.getView<TextView>(R.id.original_price) as AppCompatTextView
                // stripTrailingZeros turns 20.0 into 2E+1, and toPlainString prints it back as
                // "20". The currency string is appended directly after it.
                priceTv.text= BigDecimal.valueOf(bean.listPrice).stripTrailingZeros().toPlainString()+ StringUtils.getString(R.string.cny)
                // ORs the strike-through flag into the existing paint flags, so the other flags on
                // that paint are kept.
                priceTv.paint.flags = priceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // The sale price is always written, formatted the same way as the list price.
            holder.setText(R.id.now_price, BigDecimal.valueOf(bean.price).stripTrailingZeros().toPlainString()+ StringUtils.getString(R.string.cny))
        }
    }

    override fun update(data: StoreEntity.DataBean) {
        setDataBean(data)
    }
}
