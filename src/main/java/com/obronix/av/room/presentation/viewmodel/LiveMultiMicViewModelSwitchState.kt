/*
 * Applies a multi-mic switch change: a non-host still loading gets a failure toast, switching off
 * closes apply dialogs and resets the bot action, and the permission state follows the switch.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.ActState
import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.SwitchState
import com.synomex.base.utils.ResourceUtils2

internal fun LiveMultiMicViewModel.onSwitchStateChanged(
    state: SwitchState,
) {
    // Any state other than OnState counts as off.
    val isUserMultiMicOn = state is SwitchState.OnState
    if (
        currentRoom?.isHost() == false
        && botActionState.value.actState is ActState.LoadingState
    ) {
        emitToast(RoomToast(ResourceUtils2.getString2(R.string.live_room_open_stream_failed)))
    }
    if (!isUserMultiMicOn) {
        showLiveAudienceApplyConnectingDialog(show = false)
        showLiveAudienceApplyTipDialog(show = false)
        changeLiveMultiMicBotActionState(ActState.ReadyState, from = "liveMultiMicConnState")
    }
    micPermissionState.value = isUserMultiMicOn
    if (currentRoom?.isHost() == true && isUserMultiMicOn) {
        // A host jumps straight to done when the switch turns on; a null room skips this.
        changeLiveMultiMicBotActionState(ActState.DoneState)
    }
}
