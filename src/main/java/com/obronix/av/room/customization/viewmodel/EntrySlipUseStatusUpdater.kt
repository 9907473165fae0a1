/*
 * Maps an entry slip list to a new list where every in-use slip (useStatus 1) is reset to 0 and,
 * when selecting, the slip with entrySlip's id is set to 1, with a toast for select or cancel.
 */
package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.EntrySlipInfoBinding
import com.synomex.base.utils.ToastHelper

/**
 * 进场单使用状态管理器
 */
class EntrySlipUseStatusUpdater(
    private val entrySlip: EntrySlipInfoBinding,
    private val selected: Boolean
) : (List<EntrySlipInfoBinding>) -> List<EntrySlipInfoBinding> {

    override fun invoke(existingList: List<EntrySlipInfoBinding>): List<EntrySlipInfoBinding> {
        // Found on the input list before the resets; a missing id gives -1, so selecting then
        // leaves no slip in use.
        val checkedIndex = existingList.indexOfFirst { it.id == entrySlip.id }
        return existingList.toMutableList().apply {
            for ((index, item) in withIndex()) {
                if (item.useStatus == 1) {
                    this[index] = item.copy(useStatus = 0)
                }
            }
            if (selected) {
                ToastHelper.show(R.string.customization_select_success)
                if (checkedIndex >= 0) {
                    this[checkedIndex] = entrySlip.copy(useStatus = 1)
                }
            } else {
                ToastHelper.show(R.string.customization_cancel_select_success)
            }
        }
    }
}
