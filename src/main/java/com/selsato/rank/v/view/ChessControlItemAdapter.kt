/*
 * Binds each ChessControlBean into an item_control_view row of a BaseQuickAdapter list. convert
 * first sizes the row, then styles it by item.hasBg and the isBlack theme, and last sets icon,
 * name and alpha. With seven or fewer items, the controlCls child of each row gets an equal share
 * of width. With more items, the whole row gets a fixed width of percent.
 */
package com.selsato.rank.v.view

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsato.mobile.R
import com.selsato.mobile.utils.BaseUtils

class ChessControlItemAdapter (val isBlack: Boolean, val width: Int, val percent: Int)
    : BaseQuickAdapter<ChessControlBean,
        BaseViewHolder>(R.layout.item_control_view){

    override fun convert(holder: BaseViewHolder, item: ChessControlBean) {
        if (data.size<=7){
            var lp= holder.getView<View>(R.id.controlCls).layoutParams
            // Integer division drops the remainder, so width 700 with 3 items gives 233 px each.
            // data.size is at least 1 because convert is called for an item.
            lp?.width=width/data.size
            holder.getView<View>(R.id.controlCls).layoutParams = lp
        }else{
            val params = LinearLayout.LayoutParams(percent, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.itemView.layoutParams = params
        }
        // A row with a background always hides its count. A row without one shows the count unless
        // num is -1.
        if (item.hasBg){
            holder.setBackgroundResource(R.id.imgLin, if (isBlack) R.drawable.btn_blcak else R.drawable.btn_white)
            holder.setTextColorRes(R.id.tv_name, if (isBlack) R.color.color_154836 else R.color.color_ffffff)
            holder.setGone(R.id.tv_num, true)
        }else{
            holder.setBackgroundResource(R.id.imgLin, R.color.color_00000000)
            holder.setTextColorRes(R.id.tv_name, if (isBlack) R.color.color_ffffff else R.color.color_154836)
            holder.setGone(R.id.tv_num, item.num == -1)
            if (item.num > -1) holder.setText(R.id.tv_num, BaseUtils.getNum(item.num))
        }
        holder.setImageResource(R.id.img, item.imgRes)
        holder.setText(R.id.tv_name, item.name)
        // The alpha is reapplied on every bind, because recycled holders keep the last row's
        // value.
        holder.getView<ConstraintLayout>(R.id.controlCls).alpha = item.alpha
        Log.d("TAG_ALPHA", " ------"+holder.getView<ConstraintLayout>(R.id.controlCls).alpha+" "+item.alpha+" ")
    }

}
