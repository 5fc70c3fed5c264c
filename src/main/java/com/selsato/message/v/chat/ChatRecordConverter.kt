/*
 * Turns message and shortcut data into typed rows for ChatRecordAdapter. A message whose position
 * is "right" becomes type 1, any other non-null position becomes type 2, and a message with a null
 * position is dropped. Shortcuts become one type 3 row without data, followed by one type 4 row
 * each. Every row stores its data under MessageMutipleFields.DTAT, the key the adapter reads back.
 */
package com.selsato.message.v.chat

import com.blankj.utilcode.util.CollectionUtils
import com.selsato.message.m.entity.MessageRecordEntity
import com.selsato.message.m.entity.ShortCutEntity
import com.selsato.message.v.MessageMutipleFields
import com.synera.b_applib.recycle_adapter.MultipleItemEntity
import com.synera.b_applib.recycle_adapter.MutipleDataConverter

class ChatRecordConverter : MutipleDataConverter<List<MessageRecordEntity.DataBean>?>() {

    /**
     * Wraps one message for appending, giving a list of zero or one rows. A null message or a null
     * position gives an empty list.
     */
    fun loadEntity(entity: MessageRecordEntity.DataBean?): List<MultipleItemEntity> {
        val entities: MutableList<MultipleItemEntity> = ArrayList()
        if (entity != null && entity.position != null) {
            when (entity.position) {
                "right" -> {
                    entities.add(MultipleItemEntity.builder().setItemType(1).setField(MessageMutipleFields.DTAT, entity).build())
                }
                else -> {
                    entities.add(MultipleItemEntity.builder().setItemType(2).setField(MessageMutipleFields.DTAT, entity).build())
                }
            }
        }
        return entities
    }

    /**
     * 历史聊天记录
     * @param entities
     * @return
     */
    fun loadEntities(entities: List<MessageRecordEntity.DataBean>?): List<MultipleItemEntity> {
        return getDataFormBeans(entities)
    }

    /**
     * 过滤数据
     * @param entities
     * @return
     */
    private fun getDataFormBeans(entities: List<MessageRecordEntity.DataBean>?): List<MultipleItemEntity> {
        val multipleItemEntityList: MutableList<MultipleItemEntity> = ArrayList()
        // A null or empty input gives an empty list. Otherwise the rows keep the input order, so
        // loadData can insert them unchanged.
        if (entities != null && !CollectionUtils.isEmpty(entities)) {
            for (i in entities.indices) {
                val dataBean: MessageRecordEntity.DataBean = entities[i]
                if (dataBean.position != null) {
                    if (dataBean.position == "right") {
                        multipleItemEntityList.add(MultipleItemEntity.builder().setItemType(1).setField(MessageMutipleFields.DTAT, dataBean).build())
                    } else {
                        multipleItemEntityList.add(MultipleItemEntity.builder().setItemType(2).setField(MessageMutipleFields.DTAT, dataBean).build())
                    }
                }
            }
        }
        return multipleItemEntityList
    }

    /**
     * 获取快捷栏
     * @param entities
     * @return
     */
    fun initShortCutEntity(entities: List<ShortCutEntity.DataBean>?): List<MultipleItemEntity> {
        val multipleItemEntityList: MutableList<MultipleItemEntity> = ArrayList()
        if (entities != null && !CollectionUtils.isEmpty(entities)) {
            // The type 3 row is added only when there is at least one shortcut. An empty list
            // yields no rows at all.
            multipleItemEntityList.add(MultipleItemEntity.builder().setItemType(3).build())
            for (i in entities.indices) {
                val dataBean: ShortCutEntity.DataBean = entities[i]
                multipleItemEntityList.add(MultipleItemEntity.builder().setItemType(4).setField(MessageMutipleFields.DTAT, dataBean).build())
            }
        }
        return multipleItemEntityList
    }

    /**
     * Converts entityData, then appends the rows to ENTITIES and returns that same list rather
     * than a new one. Each call adds its rows to whatever ENTITIES already holds.
     */
    override fun convert(): List<MultipleItemEntity>{
        // 解析数据
        val multipleItemEntityList = getDataFormBeans(entityData)
        // 加入实体列表
        ENTITIES.addAll(multipleItemEntityList)
        return ENTITIES
    }
}
