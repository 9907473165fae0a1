/*
 * Reacts to a mic-end notification: the local user whose mic ended gets a toast and the settlement
 * dialog, while a host sees a toast naming the seat when another user ended it.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.LiveMicEndNtyBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper

internal fun LiveMultiMicViewModel.onMicEnded(
    event: LiveMicEndNtyBinding,
) {
    if (event.uid == AccountManager.getUid()) {
        ToastHelper.showToast(ResourceUtils2.getFormattedString(R.string.room_has_been_disconnected))
        showLiveOverMicSettleDialog(show = true, liveMicEndResult = event)
        // Hides the connected-user options dialog, since the mic it acts on has ended.
        showLiveAudienceConnectedOptDialog(show = false)
    } else if (currentRoom?.isHost() == true && event.operator != AccountManager.getUid()) {
        ToastHelper.showToast(
            ResourceUtils2.getFormattedString(
                R.string.room_list_live_mic_smash_tips, event.seatId
            )
        )
    }
}
