/*
 * Builds a scrollable store page for buying time packages. Plans become a configuration grid and
 * each plan's items become a duration grid, with an image, a content block, headings and fixed tip
 * texts around them. convertStoreData groups the raw items by plan name and rewrites each item's
 * display fields, and loadData stacks every adapter into one VirtualLayoutManager list. The
 * duration grid links the others: it takes the configuration grid in its constructor, the image
 * and content adapters take it, and the three selection getters read from it.
 */
package com.selsato.group_mine.store.v.strategy

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding

import com.selsato.group_mine.store.m.entity.ObjectEntity
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.group_mine.store.v.adapter.CardImgAdapter
import com.selsato.group_mine.store.v.adapter.ContentAdapter
import com.selsato.group_mine.store.v.adapter.ReportFirstGridAdapter
import com.selsato.group_mine.store.v.adapter.ReportSecondGridAdapter
import com.selsato.group_mine.store.v.adapter.TextAdapter
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ActivityStoreBinding
import com.selsato.mobile.utils.PxUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper

class StoreCardStrategy(private val context: Context) : AbstractStrategy(context) {


    private lateinit var delegateAdapter: DelegateAdapter
    private var endTime = ""

    private lateinit var firstGridAdapter: ReportFirstGridAdapter //配置
    private lateinit var secondGridAdapter: ReportSecondGridAdapter //时长

    private lateinit var firstTextAdapter: TextAdapter //配置
    private lateinit var secondTextAdapter: TextAdapter //选择时长
    private lateinit var thirdTextAdapter: TextAdapter //商品详情
    private lateinit var tipsTextAdapter1: TextAdapter //商品详情 - 1
    private lateinit var tipsTextAdapter2: TextAdapter //商品详情 - 2
    private lateinit var tipsTextAdapter3: TextAdapter //商品详情 - 3
    private lateinit var tipsTextAdapter4: TextAdapter //商品详情 - 4


    private lateinit var imgAdapter: CardImgAdapter //图片

    private lateinit var contentAdapter: ContentAdapter //内容

    init {
        // Each grid gets its own helper because a vlayout LayoutHelper lays out the range of a
        // single adapter.
        val firstGridHelper = getHelper(context)
        firstGridAdapter = ReportFirstGridAdapter(firstGridHelper)

        val secondGridHelper = getHelper(context)
        // The duration grid holds the configuration grid, and the image and content adapters below
        // hold the duration grid, so these adapters must be created in this order.
        secondGridAdapter = ReportSecondGridAdapter(secondGridHelper, firstGridAdapter)

        firstTextAdapter = TextAdapter()
        secondTextAdapter = TextAdapter()
        thirdTextAdapter = TextAdapter(R.layout.item_text_card_blue)
        tipsTextAdapter1 = TextAdapter(R.layout.item_tips_text_card_blue)
        tipsTextAdapter2 = TextAdapter(R.layout.item_tips_text_card_red)
        tipsTextAdapter3 = TextAdapter(R.layout.item_tips_text_card_blue)
        tipsTextAdapter4 = TextAdapter(R.layout.item_tips_text_card_red)

        imgAdapter = CardImgAdapter(context, secondGridAdapter)

        contentAdapter = ContentAdapter(secondGridAdapter)
        toAttach(secondGridAdapter)
    }

    /**
     * Mutates each item in place and returns the same list, or a new empty list for null. For
     * example, gpuPlanName "X Y" with giftGpuTime "30" gives giftGpuTime "30分钟" and name
     * "Y配置30分钟". A plan name with no space makes split return one token, so index 1 throws and the
     * name becomes empty. The original name is saved into storeName before it is overwritten.
     */
    private fun convertData(list: List<StoreEntity.DataBean>?): List<StoreEntity.DataBean> {
        if (list == null)
            return arrayListOf()
        list.forEach { item ->
            item.giftGpuTime = item.giftGpuTime + "分钟"
            item.storeName = item.name
            item.desc = "有效期至" + endTime
            try {
                item.name = item.gpuPlanName.split(" ")[1] + "配置" + item.giftGpuTime
            } catch (e: Exception) {
                item.name = ""
            }
        }
        // Marks the first item of each group as selected. Groups from groupBy are never empty, but
        // an empty list passed in directly would throw here.
        list[0].selected = true
        return list
    }

    /**
     * Sets up a three-column grid with 8dp side margins, no vertical margin and 32px gaps. Turning
     * auto-expand off keeps a short last row from stretching to full width.
     */
    private fun getHelper(context: Context): GridLayoutHelper {
        val helper = GridLayoutHelper(3)
        helper.setMargin(
            PxUtils.dip2px(context, 8f),
            PxUtils.dip2px(context, 0f),
            PxUtils.dip2px(context, 8f),
            PxUtils.dip2px(context, 0f)
        )
        helper.vGap = 32
        helper.hGap = 32
        helper.setAutoExpand(false)
        return helper
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun convertStoreData(data: StoreEntity): MutableList<ObjectEntity.DataBean> {
        val itemData: MutableList<ObjectEntity.DataBean> = ArrayList()
        // groupBy keeps the order in which each plan first appears, so the group that ends up
        // first in itemData is the first plan in the data. A null data list yields an
        // empty result.
        data.data?.groupBy { item: StoreEntity.DataBean -> item.gpuPlanName }?.forEach { (t, u) ->
            itemData.add(ObjectEntity.DataBean("", t, convertData(u)))
        }
        return itemData
    }

    /**
     * All three selection getters return whatever the duration grid reports.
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

    @RequiresApi(Build.VERSION_CODES.N)
    override fun loadData(dataBinding: ViewDataBinding, data: StoreEntity) {
        // Requires at least one plan with at least one item, because listData[0] and
        // detailBeans[0] throw on empty data. The first plan is preselected, and its first item
        // feeds the image and content header.
        val listData = convertStoreData(data)
        listData[0].selected = true
        val headerData = listData[0].detailBeans[0]
        val binding = dataBinding as ActivityStoreBinding
        val layoutManager = VirtualLayoutManager(this.context)
        binding.recyclerView.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        // Adapters are added in display order, top to bottom: image, content, the configuration
        // heading and grid, the duration heading and grid, the details heading, then four tip
        // blocks.
        delegateAdapter.addAdapter(imgAdapter)
        delegateAdapter.addAdapter(contentAdapter)
        delegateAdapter.addAdapter(firstTextAdapter)
        delegateAdapter.addAdapter(firstGridAdapter)
        delegateAdapter.addAdapter(secondTextAdapter)
        delegateAdapter.addAdapter(secondGridAdapter)
        delegateAdapter.addAdapter(thirdTextAdapter)
        delegateAdapter.addAdapter(tipsTextAdapter1)
        delegateAdapter.addAdapter(tipsTextAdapter2)
        delegateAdapter.addAdapter(tipsTextAdapter3)
        delegateAdapter.addAdapter(tipsTextAdapter4)
        binding.recyclerView.adapter = delegateAdapter
        // With no item animator, list changes are drawn without RecyclerView's default animations.
        binding.recyclerView.itemAnimator = null
        imgAdapter.setDataBean(headerData)
        contentAdapter.setDataBean(headerData)

        firstTextAdapter.setDataText("配置选择")
        firstGridAdapter.setList(listData)
        secondTextAdapter.setDataText("选择时长")
        // The duration grid starts with the first plan's items, matching the preselected plan.
        secondGridAdapter.setList(listData[0].detailBeans)
        thirdTextAdapter.setDataText("商品详情")
        //提示信息1
        val tips1 = ArrayList<String>()
        tips1.add("星光卡加油包是面向星光卡用户的一款研究时长补充套餐。")
        tips1.add("当用户星光卡内当月研究时长不够用时，可购买星光卡加油包。")
        tips1.add("星光卡加油包有多种时长规格可选择，购买后立刻生效。")
        //提示信息2
        val tips2 = java.util.ArrayList<String>()
        tips2.add("星光卡加油包到期日与您当月已办理的星光卡到期日一致，一个月内您可多次购买加油包（当月最多可订购10次，下个月均自动失效）。")
        //提示信息3
        val tips3 = ArrayList<String>()
        tips3.add("如您当月星光卡内包含时长用完后，距离下个月星光卡生效还有一段时间，建议购买此加油包。")
        tips3.add("若您本月选购的星光卡时长偏短，建议您次月根据需要续订更多时长的星光卡。")
        tips3.add("若当前已有续订的星光卡，您还可在商城或个人页将星光卡补差价进行升级。")
        //提示信息4
        val tips4 = java.util.ArrayList<String>()
        tips4.add("由于每位用户一个月内只能办理一张星光卡，因此续订星光卡的开始日期为本月星光卡到期日后一天，升级星光卡也是针对次月生效的星光卡。")
        tips4.add("请您务必注意续订或升级的星光卡的生效日期。")

        // The tip blocks alternate between the blue and red layouts chosen in init.
        tipsTextAdapter1.setList(tips1)
        tipsTextAdapter2.setList(tips2)
        tipsTextAdapter3.setList(tips3)
        tipsTextAdapter4.setList(tips4)
    }

    /**
     * Call this before loadData, because convertData reads endTime when it builds each
     * description; otherwise descriptions show only the prefix with no date.
     */
    fun setEndTime(endTime: String) {
        this.endTime = endTime
    }


}
