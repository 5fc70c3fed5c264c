/*
 * Routes store screen calls to one of three strategies, tool, report and card, chosen by a string
 * key. All three are built once in the constructor and kept in one map, so a key always reaches
 * the same strategy instance. The report flags and the card end time are held here and passed to
 * the matching strategy only inside loadData, so the setters must run before the load they should
 * affect. An unknown key turns each call into a no-op or makes it return an empty string or 0.0.
 */
package com.selsato.group_mine.store.v.strategy

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.CollectionUtils
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.mobile.databinding.ActivityStoreBinding
import java.util.WeakHashMap

class StoreFactory(val context: Context) {

    companion object{
        const val TYPE_TOOL   : String  = "TYPE_TOOL"
        const val TYPE_REPORT : String  = "TYPE_REPORT"
        const val TYPE_CARD   : String  = "TYPE_CARD"
    }

    private var reportPrecision: Boolean = false

    private var isTraining: Boolean = false

    private val strategyMap = WeakHashMap<String, AbstractStrategy>()
    private var endTime = ""

    init {

        strategyMap[TYPE_TOOL] = StoreToolsStrategy(context)

        strategyMap[TYPE_REPORT] = StoreReportStrategy(context = context)

        strategyMap[TYPE_CARD] = StoreCardStrategy(context)

    }

    /**
     * For a known key the binding is cast to ActivityStoreBinding, so any other binding type
     * throws ClassCastException; for an unknown key the argument is never evaluated and nothing
     * runs.
     */
    fun dealBalance(key: String, dataBinding: ViewDataBinding, balance: Double) {
        val currentStrategy: AbstractStrategy? = strategyMap[key]
        currentStrategy?.dealBalance(dataBinding as ActivityStoreBinding , balance)
    }

    fun getSelectContent(key: String): String {
        val currentStrategy: AbstractStrategy? = strategyMap[key]
        return currentStrategy?.selectContent ?: ""
    }

    fun getSelectId(key: String): String {
        val currentStrategy: AbstractStrategy? = strategyMap[key]
        return currentStrategy?.selectId ?: ""
    }

    fun getSelectPrice(key: String): Double {
        val currentStrategy: AbstractStrategy? = strategyMap[key]
        return currentStrategy?.selectPrice ?: 0.0
    }

    fun getSelectToast(key: String): String {
        val currentStrategy: AbstractStrategy? = strategyMap[key]
        return currentStrategy?.selectId ?: ""
    }

    fun loadData(key: String, dataBinding: ViewDataBinding, data: StoreEntity) {
        // A null or empty item list ends the load before any flag is passed on or any view is
        // touched.
        if (CollectionUtils.isEmpty(data.data)) {
            return
        }
        val currentStrategy: AbstractStrategy? = strategyMap[key]
        currentStrategy?.let {
            // Flags are pushed on every load, so setPrecision(false, false) clears a report
            // strategy that was already set.
            if (it is StoreReportStrategy) {
                it.setPrecision(reportPrecision)
            }

            if (it is StoreReportStrategy) {
                it.setTraining(isTraining)
            }

            if (it is StoreCardStrategy) {
                it.setEndTime(endTime)
            }

            it.loadData(dataBinding, data)
        }
    }

    /**
     * The value is only stored here; the card strategy receives it on the next loadData for
     * TYPE_CARD.
     */
    fun setEndTime(endTime: String) {
        this.endTime = endTime
    }

    fun setPrecision(isPrecision: Boolean, isTraining: Boolean) {
        this.reportPrecision = isPrecision
        this.isTraining = isTraining
    }

}
