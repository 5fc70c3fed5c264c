/*
 * A second-level grid that sits between two stages. It observes ObjectEntity beans, and when one
 * arrives it replaces its items with that bean's detailBeans. It then forwards any of those
 * details already flagged selected to its own observers. A tap selects one item, updates the
 * tagged views and notifies observers with it. The select getters read back the first selected
 * item, or an empty or zero default when there is none.
 */
package com.selsato.group_mine.store.v.adapter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.selsato.group_mine.store.m.entity.ObjectEntity
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.mobile.R
import com.synera.b_applib.recycle_adapter.BaseViewHolder
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper

import java.util.ArrayList

class ReportSecondGridAdapter(helper: GridLayoutHelper, subject: Subject<ObjectEntity.DataBean>) : QuickDelegateAdapter<StoreEntity.DataBean, BaseViewHolder>(helper, R.layout.store_list_item_tools), Observer<ObjectEntity.DataBean>,Subject<StoreEntity.DataBean> {

    init {
        subject.attach(this)
    }

    /**
     * Bound views without duplicates, each tagged under R.id.goodsBt with its last bound position.
     */
    var list: ArrayList<AppCompatTextView> = ArrayList()

    private val observers: MutableList<Observer<StoreEntity.DataBean>> = ArrayList()

    private fun bindTextView(view: AppCompatTextView) {
        if (!list.contains(view))
            list.add(view)
    }

    /**
     * If several details arrive already flagged, each one is forwarded in turn, so observers end
     * on the last of them. With none flagged, no observer is called.
     */
    private fun notifyDataStateChanged() {
        for (i in datas.indices){
            val bean = datas[i]
            if (bean != null && bean.selected)
                notifyAllObservers(bean)
        }
    }

    private fun notifyTextViewStateChanged(pos: Int) {
        for (i in datas.indices){
            datas[i]?.selected = i==pos
        }
        for (view in list){
            // A view bound at position 2 stays selected only when pos is 2.
            view.isSelected = view.getTag(R.id.goodsBt) == pos
        }
        // Skips the notification when pos is not below the current item count, for example when a
        // click listener still holds a position from before setList shrank the list.
        if (pos < datas.size)
            notifyAllObservers(datas[pos])
    }

    override fun attach(observer: Observer<StoreEntity.DataBean>) {
        observers.add(observer)
    }

    /**
     * Returns storeName, not the giftGpuTime label shown on the button, of the first selected
     * item.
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

    /**
     * Returns 0.0 when nothing is selected, which cannot be told apart from a real zero price.
     */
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
            // The button label is giftGpuTime.
            view.text = bean.giftGpuTime
            view.isSelected = bean.selected
            view.setTag(R.id.goodsBt, position)
            view.setOnClickListener {
                notifyTextViewStateChanged(position)
            }
            bindTextView(view)
        }
    }

    override fun notifyAllObservers(o: StoreEntity.DataBean?) {
        if (o!=null){
            for (observer in observers) {
                observer.update(o)
            }
        }
    }

    override fun update(data: ObjectEntity.DataBean) {
        // Old views are dropped before setList because their tags refer to the previous item set.
        // Views bound again later are added back by convert. notifyDataStateChanged runs after
        // setList so that it scans the new details.
        list.clear()
        setList(data.detailBeans)
        notifyDataStateChanged()
    }
}
