/*
 * Turns a HomeListEntity's data into MultipleItemEntity rows for a multi-type list. It makes one
 * row per bean whose type is 1, 2, 3, 4 or 20, and drops beans of any other type. Each row carries
 * the bean's type under MultipleFields.ITEM_TYPE and the bean itself under
 * HomeIndexMutipleFields.DTAT_LIST, so the adapter can choose a layout from the type and read the
 * bean. convert fills the inherited ENTITIES list from getEntityData, while loadEntitys converts a
 * given entity and leaves ENTITIES alone.
 */
package com.selsato.group_home.home.v.vadapter.convert

import com.blankj.utilcode.util.CollectionUtils
import com.selsato.group_home.home.m.entity.HomeListEntity
import com.synera.b_applib.recycle_adapter.MultipleFields
import com.synera.b_applib.recycle_adapter.MultipleItemEntity
import com.synera.b_applib.recycle_adapter.MutipleDataConverter

class HomeFeedDataConvert : MutipleDataConverter<HomeListEntity>() {

    /**
     * 获取数据
     */
    private fun getDataFormBeans(entity: HomeListEntity?): List<MultipleItemEntity> {
        val list = arrayListOf<MultipleItemEntity>()
        // Returns an empty list, never null, for a null entity or when CollectionUtils.isEmpty
        // holds for its data.
        if (entity == null || CollectionUtils.isEmpty(entity.data)) {
            return list
        }

        entity.data?.forEach { bean ->
            val type = bean.type
            // Rows keep the order of data. For example, beans of types 1, 5 and 20 give two rows,
            // typed 1 and 20, and the type-5 bean is skipped with no row at all.
            when (type) {
                1 -> {
                    list.add(
                        MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, type)
                            .setField(
                                HomeIndexMutipleFields.DTAT_LIST,
                                bean
                            )
                            .build()
                    )
                }
                2 -> {
                    list.add(
                        MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, type)
                            .setField(
                                HomeIndexMutipleFields.DTAT_LIST,
                                bean
                            )
                            .build()
                    )
                }
                3 -> {
                    list.add(
                        MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, type)
                            .setField(
                                HomeIndexMutipleFields.DTAT_LIST,
                                bean
                            )
                            .build()
                    )
                }
                4 -> {
                    list.add(
                        MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, type)
                            .setField(
                                HomeIndexMutipleFields.DTAT_LIST,
                                bean
                            )
                            .build()
                    )
                }
                20 -> {
                    list.add(
                        MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, type)
                            .setField(
                                HomeIndexMutipleFields.DTAT_LIST,
                                bean
                            )
                            .build()
                    )
                }
            }
        }
        return list
    }

    /**
     * 真正开始转换数据
     */
    override fun convert(): MutableList<MultipleItemEntity> {
        // clearHistoryData runs before addAll, so ENTITIES is not added onto directly after
        // earlier results.
        clearHistoryData()
        val entity = getEntityData()
        ENTITIES.addAll(getDataFormBeans(entity))
        // This returns the ENTITIES object itself rather than a copy, so a later convert changes
        // the list the caller already holds.
        return ENTITIES
    }

    /**
     * Each call builds and returns a new list, so it can be used for extra pages without touching
     * ENTITIES.
     */
    fun loadEntitys(entity: HomeListEntity?): List<MultipleItemEntity> {
        return getDataFormBeans(entity)
    }

}
