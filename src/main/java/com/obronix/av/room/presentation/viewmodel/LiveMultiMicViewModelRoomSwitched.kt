/*
 * Resets audience-side state after a room switch, skipping most of it for child-stream rooms.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.ActState

internal fun LiveMultiMicViewModel.onRoomSwitched(
    isChildStreamRoom: Boolean,
) {
    // A null room fails this check, so only a known non-host is reset to ready.
    if (currentRoom?.isHost() == false && !isChildStreamRoom) {
        setBotActionState(ActState.ReadyState)
    }
    if (!isChildStreamRoom) {
        showLiveAudienceApplyTipDialog(show = false)
        showLiveAudienceApplyConnectingDialog(show = false)
    }
    showLiveAudienceApplyTipDialog(false)
}
