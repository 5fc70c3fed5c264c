/*
 * A first-level grid of tool items that acts as a Subject. A tap makes that item the only selected
 * one and pushes it to the attached observers, and the select getters read the first selected item
 * back. Here list is indexed by position: each view's plain tag holds its bound position, and
 * bindTextView stores the view at that index. Selection changes only touch a view whose tag still
 * equals its index.
 */
package com.selsato.group_mine.store.v.adapter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.mobile.R
import com.selsato.mobile.utils.StringGetUtil
import com.synera.b_applib.recycle_adapter.BaseViewHolder
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper

import java.util.ArrayList

class ToolsFirstAdapter(helper: GridLayoutHelper) : QuickDelegateAdapter<StoreEntity.DataBean, BaseViewHolder>(helper, R.layout.store_list_item_tools), Subject<StoreEntity.DataBean> {

    var list: ArrayList<AppCompatTextView> = ArrayList()

    private val observers: MutableList<Observer<StoreEntity.DataBean>> = ArrayList()

    private fun bindTextView(view: AppCompatTextView) {
        // The cast needs the tag to be set first; convert does this just before the call. Binding
        // position 3 into an empty list pads indexes 0 to 3 with this view and keeps it at 3. The
        // padding slots carry tag 3, so the tag check skips them.
        val pos = view.tag as Int
        while (list.size <= pos) list.add(view)
        list[pos] = view
    }

    private fun notifyTextViewStateChanged(pos: Int) {
        for (i in datas.indices){
            // takeIf ignores a slot whose view has been recycled to another position, for example
            // slot 1 holding a view now tagged 4.
            val v = list.getOrNull(i)?.takeIf { it.tag == i }
            if(i==pos){
                v?.isSelected=true
                datas[i]?.selected=true
                // Observers are notified from inside the loop, so beans after pos still carry
                // their old flags while the update runs.
                notifyAllObservers(datas[i])
            }else{
                v?.isSelected=false
                datas[i]?.selected=false
            }
        }
    }

    override fun attach(observer: Observer<StoreEntity.DataBean>) {
        observers.add(observer)
    }

    /**
     * Returns the raw storeName of the first selected item, without the label's substring removal,
     * or "" when none is selected.
     */
    val selectContent: String
        get() {
            for (i in datas.indices){
                val bean = datas[i]
                if (bean != null && bean.selected)
                    return bean.storeName
            }
            return ""
        }

    val selectId: String
        get() {
            for (i in datas.indices){
                val bean = datas[i]
                if (bean != null && bean.selected)
                    return bean.id.toString()
            }
            return ""
        }

    val selectPrice: Double
        get() {
            for (i in datas.indices){
                val bean = datas[i]
                if (bean != null && bean.selected)
                    return bean.price
            }
            return 0.0
        }

    override fun convert(holder: BaseViewHolder, bean: StoreEntity.DataBean?, position: Int) {
        if (bean!=null){
            val view = holder.getView<TextView>(R.id.goodsBt) as AppCompatTextView
            // Removes that literal substring before the language resource lookup; a null storeName
            // is passed on as null.
            view.text = StringGetUtil.getLanRes(bean.storeName?.replace("道具",""))
            view.isSelected = bean.selected
            view.setOnClickListener {
                notifyTextViewStateChanged(position)
            }
            // The tag must be set before bindTextView, which reads it as the position.
            view.tag = position
            bindTextView(view)
        }
    }

    override fun notifyAllObservers(o: StoreEntity.DataBean?) {
        for (observer in observers) {
            if (o != null) {
                observer.update(o)
            }
        }
    }


}
