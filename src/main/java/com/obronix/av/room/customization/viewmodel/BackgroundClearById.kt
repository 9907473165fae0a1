/*
 * Applied to a background list, returns a copy of the same size and order where every item with
 * the given id has its new-goods flag cleared.
 */
package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.BackgroundInfoBinding

class BackgroundClearById(private val id: Long) : Function1<List<BackgroundInfoBinding>, List<BackgroundInfoBinding>> {
    override fun invoke(currentList: List<BackgroundInfoBinding>): List<BackgroundInfoBinding> {
        val updatedList = currentList.toMutableList()
        updatedList.forEachIndexed { index, item -> if (item.id == id) updatedList[index] = item.copy(newGoods = false) }
        return updatedList
    }
}
