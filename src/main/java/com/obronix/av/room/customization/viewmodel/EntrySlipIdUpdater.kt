package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.EntrySlipInfoBinding

/**
 * 进场单ID更新器 - 处理进场单ID相关的数据转换
 */
class EntrySlipIdUpdater(
    private val entryId: Long
) : (List<EntrySlipInfoBinding>) -> List<EntrySlipInfoBinding> {

    override fun invoke(existingList: List<EntrySlipInfoBinding>): List<EntrySlipInfoBinding> {
        return existingList.toMutableList().apply {
            for ((index, item) in this.withIndex()) {
                // Every entry with a matching id loses its new tag, not just the first; useStatus is
                // untouched and no match returns an equal copy.
                if (item.id == entryId) {
                    this[index] = item.copy(newGoods = false)
                }
            }
        }
    }
}
