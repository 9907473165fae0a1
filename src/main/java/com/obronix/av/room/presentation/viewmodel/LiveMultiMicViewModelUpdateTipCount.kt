/*
 * Adjusts the bottom action tip count by one for each apply-change notice, never letting it drop
 * below zero.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.LiveMicApplyChangeNtyBinding

internal fun LiveMultiMicViewModel.updateTipCount(binding: LiveMicApplyChangeNtyBinding) {
    val tipCount = botActionState.value.tipCount
    val resultCount = if (binding.enable) {
        tipCount + 1
    } else {
        // Clamps at zero, so a disable notice at 0 stays 0, while 3 becomes 2.
        if (tipCount >= 1) tipCount - 1 else 0
    }
    changeLiveMultiMicBotActionTipCount(resultCount)
}
