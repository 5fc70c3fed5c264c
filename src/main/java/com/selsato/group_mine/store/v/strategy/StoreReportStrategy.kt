/*
 * Builds the report store screen. Incoming store items are split into three report groups,
 * ordinary, precision and subject, and shown in a RecyclerView through a vlayout DelegateAdapter.
 * The section adapters are created once in init and reused on every load, while the layout manager
 * and DelegateAdapter are rebuilt on each load. Two flags, set before loadData, pick which group
 * starts selected. The duration grid for that group then supplies the selected content, id and
 * price.
 */
package com.selsato.group_mine.store.v.strategy

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import com.selsato.group_mine.store.m.entity.ObjectEntity
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.group_mine.store.v.adapter.ContentAdapter
import com.selsato.group_mine.store.v.adapter.ImgAdapter
import com.selsato.group_mine.store.v.adapter.ReportFirstGridAdapter
import com.selsato.group_mine.store.v.adapter.ReportSecondGridAdapter
import com.selsato.group_mine.store.v.adapter.TextAdapter
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ActivityStoreBinding
import com.selsato.mobile.utils.PxUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper

class StoreReportStrategy(private val context: Context) : AbstractStrategy(context) {

    private lateinit var firstGridAdapter : ReportFirstGridAdapter
    private lateinit var secondGridAdapter: ReportSecondGridAdapter
    private lateinit var firstTextAdapter : TextAdapter
    private lateinit var secondTextAdapter: TextAdapter
    private lateinit var thirdTextAdapter : TextAdapter
    private lateinit var imgAdapter  : ImgAdapter
    private lateinit var contentAdapter : ContentAdapter

    private lateinit var delegateAdapter : DelegateAdapter

    private var isPrecision : Boolean = false
    private var isTraining  : Boolean = false

    init {
        // Each grid gets its own helper, because getHelper builds a new one on every call. Later
        // adapters take earlier ones as constructor arguments, so this creation order is required.
        firstGridAdapter = ReportFirstGridAdapter(getHelper(context))
        secondGridAdapter = ReportSecondGridAdapter(getHelper(context), firstGridAdapter)
        firstTextAdapter = TextAdapter()
        secondTextAdapter = TextAdapter()
        thirdTextAdapter = TextAdapter()
        imgAdapter = ImgAdapter(context, secondGridAdapter)
        contentAdapter = ContentAdapter(secondGridAdapter)
        toAttach(secondGridAdapter)
    }

    /**
     * Null gives an empty list. For any other list, its first entry, if there is one, is marked
     * selected. Items whose name is not one of the three report types keep their
     * storeName and desc.
     */
    private fun convertData(dataBeans: MutableList<StoreEntity.DataBean>?): MutableList<StoreEntity.DataBean> {
        if (dataBeans == null) {
            return mutableListOf()
        }
        // The strings come from the application instance, not from the strategy's context.
        val context = SelsatoApplication.getAppInstance()
        dataBeans.forEach {
            it.apply {
                // Every item gets giftGpuTime from its num, whatever its name, but only the three
                // known names fold it into storeName.
                giftGpuTime = context.getString(R.string.store_report_desc, num.toString())
                when (name) {
                    "precision_report" -> { // 精准报告
                        storeName = "${ context.getString(R.string.precisionReport) }$giftGpuTime"
                        desc = "${SelsatoApplication.getAppInstance().getString(R.string.see_manuscript)}"
                    }
                    "subject_report" -> { // 专题报告
                        storeName = "${ context.getString(R.string.specialReport) }$giftGpuTime"
                        desc = "${SelsatoApplication.getAppInstance().getString(R.string.edit_draft)}"
                    }
                    "ordinary_report" -> { //普通报告
                        storeName = "${ context.getString(R.string.OrdinaryReport) }$giftGpuTime"
                        desc = "${SelsatoApplication.getAppInstance().getString(R.string.simple_report)}"
                    }
                }
            }
        }
        // 默认选中第一项
        dataBeans.firstOrNull()?.selected = true
        return dataBeans
    }

    /**
     * 三列网格布局
     */
    private fun getHelper(context: Context) : GridLayoutHelper {
        // The side margins are 8dp converted by dip2px, while the 32 gaps are passed straight
        // through as pixels.
        val helper = GridLayoutHelper(3).apply {
            setMargin(
                PxUtils.dip2px(context,8f),
                PxUtils.dip2px(context, 0f),
                PxUtils.dip2px(context, 8f),
                PxUtils.dip2px(context, 0f)
            )
            setVGap(32)
            setHGap(32)
            setAutoExpand(false)
        }
        return helper

    }

    fun convertStoreData(dataEntity: StoreEntity): MutableList<ObjectEntity.DataBean> {
        // Always returns exactly three groups in a fixed order, ordinary at 0, precision at 1 and
        // subject at 2, even when a group is empty. Names are compared exactly and any other item
        // is dropped. For example, items named subject_report, ordinary_report and other give
        // index 0 the ordinary item, index 1 an empty list and index 2 the subject item.
        val result = mutableListOf<ObjectEntity.DataBean>()
        val dataMeaps = mutableMapOf<String, MutableList<StoreEntity.DataBean>>()
        // Null data yields three empty groups.
        val dataBeans = dataEntity.data ?: mutableListOf()
        val listOrdinary   = mutableListOf<StoreEntity.DataBean>() // 普通报告
        val listSpecialized= mutableListOf<StoreEntity.DataBean>() // 专精报告
        val listSubject    = mutableListOf<StoreEntity.DataBean>() // 专题报告
        dataBeans.forEach {
            if (it.name.equals("ordinary_report")) {
                listOrdinary.add(it)
            }
            if (it.name.equals("precision_report")) {
                listSpecialized.add(it)
            }
            if (it.name.equals("subject_report")) {
                listSubject.add(it)
            }

        }
        dataMeaps["ordinary_report"] = listOrdinary
        dataMeaps["precision_report"] = listSpecialized
        dataMeaps["subject_report"] = listSubject
        var context = SelsatoApplication.getAppInstance()
        result.add(ObjectEntity.DataBean("ordinary_report", context.getString(R.string.OrdinaryReport),convertData(dataMeaps["ordinary_report"])))
        result.add(ObjectEntity.DataBean("precision_report", context.getString(R.string.precisionReport), convertData(dataMeaps["precision_report"])))
        result.add(ObjectEntity.DataBean("subject_report", context.getString(R.string.specialReport), convertData(dataMeaps["subject_report"])))
        return result
    }

    /**
     * All three getters read the duration grid, so they report whatever selection
     * secondGridAdapter currently holds.
     */
    override fun getSelectContent(): String {
        return secondGridAdapter.selectContent
    }

    override fun getSelectId(): String {
        return secondGridAdapter.selectId
    }

    override fun getSelectPrice(): Double {
        return secondGridAdapter.selectPrice
    }

    /**
     * Because of this annotation, lint requires API 24 or above at the call sites.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun loadData(dataBinding: ViewDataBinding, data: StoreEntity) {
        val dataBeans = convertStoreData(data)

        // Precision wins over training: (true, true) picks index 1, (false, true) picks index 2,
        // and (false, false) picks index 0, the ordinary group.
        val objectBean = dataBeans[if (isPrecision) 1 else if (isTraining) 2 else 0]

        // Marks the chosen group in the list that is handed to firstGridAdapter below.
        objectBean.selected = true

        // The chosen group must hold at least one item. Its first item, already marked selected by
        // convertData, feeds the image and content sections.
        val dataBean = objectBean.detailBeans[0]

        val bind = dataBinding as ActivityStoreBinding
        //设置布局
        val layoutManager = VirtualLayoutManager(context)
        bind.recyclerView.layoutManager = layoutManager
        //新建Adapter管理类
        delegateAdapter = DelegateAdapter(layoutManager)

        // Insertion order sets the vertical order of the sections: image, content, type label,
        // type grid, duration label, duration grid.
        delegateAdapter.addAdapter(imgAdapter)
        delegateAdapter.addAdapter(contentAdapter)
        delegateAdapter.addAdapter(firstTextAdapter)
        delegateAdapter.addAdapter(firstGridAdapter)
        delegateAdapter.addAdapter(secondTextAdapter)
        delegateAdapter.addAdapter(secondGridAdapter)

        bind.recyclerView.adapter = delegateAdapter
        // With no item animator, updates to the grids appear without change animations.
        bind.recyclerView.itemAnimator = null

        imgAdapter.setDataBean(dataBean)
        contentAdapter.setDataBean(dataBean)

        firstTextAdapter.apply {
            setDataText("${SelsatoApplication.getAppInstance().getString(R.string.reportType)}")
        }
        // The type grid gets all three groups; the duration grid gets only the chosen group's
        // items.
        firstGridAdapter.setList(dataBeans)

        secondTextAdapter.apply {
            setDataText("${SelsatoApplication.getAppInstance().getString(R.string.reportDuration)}")
        }
        secondGridAdapter.setList(objectBean.detailBeans)

        thirdTextAdapter.apply {
            setDataText("商品详情")
        }

    }

    /**
     * Both setters only store a flag, which takes effect on the next loadData.
     */
    fun setPrecision(isPrecision: Boolean) {
        this.isPrecision = isPrecision
    }

    fun setTraining(isTraining: Boolean) {
        this.isTraining = isTraining
    }

}
