package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.BubbleInfoBinding
import com.synomex.base.utils.ToastHelper

class BubbleStatusUpdater(
    private val bubble: BubbleInfoBinding,
    private val toSet: Boolean
) : Function1<List<BubbleInfoBinding>, List<BubbleInfoBinding>>{
    /**
     * Every worn bubble is reset first, so at most the target ends worn; unsetting or a missing id
     * leaves none worn.
     */
    override fun invoke(currentList: List<BubbleInfoBinding>): List<BubbleInfoBinding> {
        val targetIndex = currentList.indexOfFirst { it.id == bubble.id }
        val updatedList = currentList.toMutableList()
        updatedList.forEachIndexed { index, item -> if (item.useStatus == 1) updatedList[index] = item.copy(useStatus = 0) }
        if (toSet) {
            ToastHelper.showToast(R.string.set_successfully)
            if (targetIndex >= 0) { updatedList[targetIndex] = bubble.copy(useStatus = 1) }
        } else {
            ToastHelper.showToast(R.string.unsetSuccess)
        }
        return updatedList
    }
}
