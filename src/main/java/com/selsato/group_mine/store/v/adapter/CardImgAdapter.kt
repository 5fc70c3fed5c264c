/*
 * Shows one store item's name and description in a single card that follows a Subject. The adapter
 * attaches itself when it is built, and each update the subject pushes replaces what is shown with
 * that one item.
 */
package com.selsato.group_mine.store.v.adapter

import android.content.Context

import com.selsato.mobile.R

import com.selsato.group_mine.store.m.entity.StoreEntity
import com.synera.b_applib.recycle_adapter.BaseViewHolder
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

import java.util.ArrayList

class CardImgAdapter(context: Context,subject: Subject<StoreEntity.DataBean>): QuickDelegateAdapter<StoreEntity.DataBean,BaseViewHolder>(SingleLayoutHelper(),R.layout.store_list_item_static_img), Observer<StoreEntity.DataBean> {

    init{
        subject.attach(this)
    }

    /**
     * Wraps the bean in a new one-element list and hands it to setList, so each call replaces the
     * content with exactly one item.
     */
    fun setDataBean(dataBean: StoreEntity.DataBean) {
        val list:MutableList<StoreEntity.DataBean> = ArrayList()
        list.add(dataBean)
        this.setList(list)
    }

    override fun convert(holder: BaseViewHolder, data: StoreEntity.DataBean, position: Int) {
        // The name goes into the title view and desc goes into the view with id time.
        holder.setText(R.id.title, data.name)
        holder.setText(R.id.time, data.desc)
    }

    override fun update(data: StoreEntity.DataBean) {
        setDataBean(data)
    }
}
