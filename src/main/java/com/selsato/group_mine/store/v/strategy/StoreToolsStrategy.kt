/*
 * Builds the tools page of the store: it turns the server's item list into display text and lays
 * it out as a vertical stack of sections in one RecyclerView. The init block builds a three-column
 * grid adapter first, hands it to the image and content adapters, and creates two text adapters.
 * loadData fills desc and storeName on every entry, marks the first entry selected, wires the
 * sections into a DelegateAdapter and gives each its data. The selection getters read straight
 * from the grid adapter.
 */
package com.selsato.group_mine.store.v.strategy

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.group_mine.store.v.adapter.ContentAdapter
import com.selsato.group_mine.store.v.adapter.ImgAdapter
import com.selsato.group_mine.store.v.adapter.TextAdapter
import com.selsato.group_mine.store.v.adapter.ToolsFirstAdapter
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ActivityStoreBinding
import com.selsato.mobile.utils.PxUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper

/**
 * 用于用户的商城 道具
 **/
class StoreToolsStrategy(private val context: Context):AbstractStrategy(context) {

    // 整个页面框架的适配器(支持Div布局)
    private lateinit var delegateAdapter: DelegateAdapter
    // 数据
    private lateinit var entities:List<StoreEntity.DataBean>
    // 道具网格的适配器
    private lateinit var toolsGridAdapter: ToolsFirstAdapter
    // 道具图片适配器
    private lateinit var imgAdapter: ImgAdapter
    // 道具内容适配器
    private lateinit var contentAdapter: ContentAdapter
    // 道具详情标题
    private lateinit var textTitleAdapter:TextAdapter
    // 道具详情
    private lateinit var textDetailAdapter:TextAdapter


    init {
        // The grid helper is built first because the grid adapter takes it at construction, and
        // the image and content adapters in turn take the grid adapter.
        val gridLayoutHelper = getHelper(context)
        toolsGridAdapter = ToolsFirstAdapter(gridLayoutHelper)
        imgAdapter = ImgAdapter(context,toolsGridAdapter)
        contentAdapter = ContentAdapter(toolsGridAdapter)
        this.toAttach(toolsGridAdapter)
        textTitleAdapter = TextAdapter()
        textDetailAdapter = TextAdapter()
    }


    /**
     * 数据处理 给 实体DataBean 添加参数
     */
    private fun convertStoreData(storeEntity: StoreEntity):List<StoreEntity.DataBean>{
        // Throws if the entity has no data list; entries are changed in place, and the list
        // returned is the one read from the same data property.
        val entities = storeEntity.data!!
        for (entity in entities){
             // First pass sets the description: the four single tools use fixed string resources,
             // mixed is worked out from its count, and any other name gets an empty description.
             when(entity.name){
                 // 领地 中
                 "area"->{

                     entity.desc = SelsatoApplication.getAppInstance().getString(R.string.store_first_desc)
                }
                 // 后退 中
                 "back_move"->{
                     entity.desc = SelsatoApplication.getAppInstance().getString(R.string.store_second_desc)
                 }
                 //  支招 中
                 "options"->{

                     entity.desc = SelsatoApplication.getAppInstance().getString(R.string.store_third_desc)
               }
                 //  变化图 中
                 "variation"->{
                     entity.desc = SelsatoApplication.getAppInstance().getString(R.string.store_fourth_desc)
                }
                 // 混合道具 中：四种道具各占四分之一
                 "mixed"->{
                     // Whole-number division splits the mixed pack evenly over four tools: num 100
                     // gives count 25 and the first fixed resource, num 400 gives count 100 and
                     // the second, and num 10 gives count 2 and the built text listing 2 of each,
                     // 10 in total.
                     val count = entity.num / 4
                     val desc = "领地道具" + count + "个、支招道具" + count + "个、变化图道具" + count + "个、悔棋道具" + count + "个，共" + entity.num + "个。"
                     when(count){
                         25->{
                             // 25
                             entity.desc = SelsatoApplication.getAppInstance().getString(R.string.store_fifth_desc1)
                         }
                         100->{
                             // 100
                             entity.desc = SelsatoApplication.getAppInstance().getString(R.string.store_fifth_desc2)
                         }else->{
                         entity.desc = desc
                         }
                     }
                 }
                 else->{
                     entity.desc = ""
                 }
            }
            // 添加 道具 详情名字
            when(entity.name){
                // 领地 中
                "area"->{
                    // Second pass sets the display name as the tool label plus the raw num, so
                    // area with num 5 yields 领地道具5个; unknown names get an empty name.
                    entity.storeName = "领地道具" + entity.num + "个"
                }
                // 后退 中
                "back_move"->{
                    entity.storeName = "悔棋道具" + entity.num + "个"
                }
                //  支招 中
                "options"->{
                    entity.storeName = "支招道具" + entity.num + "个"
                }
                //  变化图 中
                "variation"->{
                    entity.storeName = "变化图道具" + entity.num + "个"
                }
                // 混合道具 中
                "mixed"->{
                    entity.storeName = "4种混合道具" + entity.num + "个"
                }
                else->{
                    entity.storeName = ""
                }
            }

        }
        return storeEntity.data!!
    }

    /**
     * 初始化网格布局
     * 该Helper可实现标准的矩阵布局，类似于GridView。
     */
    private fun getHelper(context: Context): GridLayoutHelper {
        // 显示3列
        val gridLayoutHelper = GridLayoutHelper(3)
        //设置该Helper对应的RecyclerView的Margin
        gridLayoutHelper.setMargin(PxUtils.dip2px(context, 8f), PxUtils.dip2px(context, 0f), PxUtils.dip2px(context, 8f), PxUtils.dip2px(context, 0f))
        // The gaps are plain ints passed straight to the helper, while the margins above are
        // converted from dp first.
        gridLayoutHelper.setVGap(32)
        gridLayoutHelper.setHGap(32)
        // With auto-expand off, a short last row is not stretched to fill the three columns.
        gridLayoutHelper.setAutoExpand(false)
        return gridLayoutHelper
    }

    /**
     * The three getters return whatever selection the grid adapter currently holds; nothing about
     * the selection is stored in this class.
     */
    override fun getSelectContent(): String {
        return toolsGridAdapter.selectContent
    }

    override fun getSelectId(): String {
        return toolsGridAdapter.selectId
    }

    override fun getSelectPrice(): Double {
        return toolsGridAdapter.selectPrice
    }

    /**
     * 加载数据
     */
    override fun loadData(dataBinding: ViewDataBinding, data: StoreEntity) {
            //设置描述字符串
         entities = convertStoreData(data)

        // Indexes the first converted entry, so the data list must be non-empty; this entry is
        // flagged selected and also seeds the image and content sections below.
        var databean = entities[0]
        databean.selected = true
            //得到viewBing
        val activityStoreBinding = dataBinding as ActivityStoreBinding
            //创建一个虚拟布局
        val virtualLayoutManager = VirtualLayoutManager(context)
            //创建整个父布局的适配器
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
            //设置虚拟布局给recyclerView
        activityStoreBinding.recyclerView.setLayoutManager(virtualLayoutManager)
            //添加各个部分的Adapter
        delegateAdapter.addAdapter(imgAdapter) //需要注意顺序
        // The order of addAdapter calls fixes the order on screen: image, content, title, then the
        // tools grid.
        delegateAdapter.addAdapter(contentAdapter)
        delegateAdapter.addAdapter(textTitleAdapter)
        delegateAdapter.addAdapter(toolsGridAdapter)
        activityStoreBinding.recyclerView.adapter = delegateAdapter
        // Clearing the item animator stops the default change animation when items are rebound.
        activityStoreBinding.recyclerView.itemAnimator = null
            //设置数据
        imgAdapter.setDataBean(databean)
        contentAdapter.setDataBean(databean)

        // 第一部分 道具网格的适配器 设置数据
        val storeDataBean: List<StoreEntity.DataBean>? = data.data
        // Only the five known tool names reach the grid, so entries with other names, which were
        // given empty desc and storeName, are dropped; a null data list passes null to setList.
        var formNameDataBeans = storeDataBean?.filter {
            it.name  == "area" || it.name  == "back_move" || it.name  == "options" || it.name  == "variation" || it.name  == "mixed"
        }
        toolsGridAdapter.setList(formNameDataBeans)
        // 第二部分 内容标题
        textTitleAdapter.setDataText(SelsatoApplication.getAppInstance().getString(R.string.store_ticket_num2))
        // 第三部分 内容详情
        textDetailAdapter.setDataText("商品详情")

    }

}
