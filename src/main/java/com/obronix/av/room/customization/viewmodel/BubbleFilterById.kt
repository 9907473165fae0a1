/*
 * Applied to a bubble list, returns a new list without any bubble carrying the given id, keeping
 * the others in order; an empty input gives an empty list.
 */
package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.BubbleInfoBinding

class BubbleFilterById(private val bubbleId: Long) : Function1<List<BubbleInfoBinding>, List<BubbleInfoBinding>>{
    override fun invoke(currentList: List<BubbleInfoBinding>): List<BubbleInfoBinding> {
        val updatedList = mutableListOf<BubbleInfoBinding>()
        currentList.forEach { item -> if (item.id != bubbleId) updatedList.add(item) }
        return updatedList
    }
}
