/*
 * Binds each DataBean to a notice_view row, showing its date, its time with the minute padded to
 * two digits, and its payload title and summary; loadData puts whole batches at the top.
 */
package com.selsato.message.v.system

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsato.message.m.entity.MessageRecordEntity.DataBean
import com.selsato.mobile.R
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter

class MsgSystemAdapter :
    QuickRefreshLoadAdapter<DataBean, BaseViewHolder>(R.layout.notice_view) {

    fun loadData(datas: List<DataBean>) {
        // The batch is inserted at position 0 in its own order, ahead of the rows already shown.
        addData(0,datas)
    }

    override fun convert(holder: BaseViewHolder?, bean: DataBean?) {
        //这里的item的布局控件的赋值就和平常我们onBindViewHolder是一样的
        if (bean != null) {
            val createTime = bean.createTime
            // Date parts are joined with "/" and not padded; a null part prints as "null".
            holder?.setText(
                R.id.tv_dateTitle,
                createTime?.date?.year.toString() + "/" + createTime?.date?.month + "/" + createTime?.date?.day
            )
            val minute = createTime?.time?.minute


            // The !! throws if createTime, its time or its minute is null. Only the minute is
            // padded: hour 9, minute 5 shows "9:05".
            if (minute!! < 10) {
                holder?.setText(
                    R.id.tv_time,
                    "${createTime.time?.hour}:0${createTime.time?.minute}"
                )
            } else {
                holder?.setText(R.id.tv_time, "${createTime.time?.hour}:${createTime.time?.minute}")
            }
            holder?.setText(R.id.tv_title, bean.payload?.title)
            holder?.setText(R.id.tv_notice, bean.payload?.summary)
        }

    }
}
