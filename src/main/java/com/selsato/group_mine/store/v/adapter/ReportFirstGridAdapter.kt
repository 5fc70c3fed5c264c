/*
 * A grid of selectable option buttons that acts as a Subject. Tapping one flags its bean, pushes
 * it to every attached observer, and then makes it the single selected entry in both the data and
 * the bound views. The list of bound views lets the selection be redrawn without rebinding. Each
 * view's R.id.goodsBt tag holds the position it was last bound to, so selection is matched by tag
 * and not by list index.
 */
package com.selsato.group_mine.store.v.adapter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.selsato.group_mine.store.m.entity.ObjectEntity
import com.selsato.mobile.R
import com.synera.b_applib.recycle_adapter.BaseViewHolder
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper

import java.util.ArrayList

class ReportFirstGridAdapter(helper: GridLayoutHelper) : QuickDelegateAdapter<ObjectEntity.DataBean, BaseViewHolder>(helper, R.layout.store_list_item_tools), Subject<ObjectEntity.DataBean> {

    /**
     * Distinct bound text views; each carries its current position under the R.id.goodsBt tag.
     */
    var list: ArrayList<AppCompatTextView> = ArrayList()

    /**
     * Observers in attach order; attaching the same observer twice means it is updated twice.
     */
    private val observers: MutableList<Observer<ObjectEntity.DataBean>> = ArrayList()

    private fun bindTextView(view: AppCompatTextView) {
        // The contains check stops a recycled view from being added again each time it is rebound.
        if (!list.contains(view)) list.add(view)
    }

    private fun notifyTextViewStateChanged(select: Boolean, pos: Int) {
        for (i in datas.indices){
            // When select is true exactly one bean ends up selected, and when it is false none do.
            // The click path always passes true.
            datas[i]?.selected = select && i==pos
        }
        for (view in list){
            // getTag returns a boxed value compared by equality with pos, so a view with no tag
            // never matches.
            view.isSelected = select && view.getTag(R.id.goodsBt) == pos
        }
    }

    override fun attach(observer: Observer<ObjectEntity.DataBean>) {
        observers.add(observer)
    }

    /**
     * A null bean reaches no observer.
     */
    override fun notifyAllObservers(o: ObjectEntity.DataBean?) {
        for (observer in observers) {
            if (o != null) {
                observer.update(o)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, bean: ObjectEntity.DataBean?, position: Int) {
        if (bean!=null){
            val view = holder.getView<TextView>(R.id.goodsBt) as AppCompatTextView
            view.text=bean.storeName
            view.setTag(R.id.goodsBt, position)
            view.isSelected=bean.selected
            // Observers are told before the other beans' flags are cleared, so during update the
            // tapped bean is selected but earlier selections may still be flagged.
            view.setOnClickListener {
                bean.selected=true
                notifyAllObservers(bean)
                notifyTextViewStateChanged(bean.selected, position)
            }
            bindTextView(view)
        }
    }

}
