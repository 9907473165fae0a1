/*
 * Connects the seat grid's callbacks to the room's view models. Tapping a seat block opens the
 * seated user's info, and a mic toggle is checked against the room's connection state. micState is
 * read only when the permission callback fires, so the action follows the multi-mic state at that
 * moment rather than at construction.
 */
package com.obronix.av.room.presentation.screen.seat

import android.content.Context
import androidx.compose.runtime.State
import com.obronix.R
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.model.ActState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.LiveMultiMicBotActParam
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.activity.isRoomConnected
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.base.utils.ToastHelper
import event.MicApplyEvent

class MicSeatCallback(
    val activity: CylaRaViewModels,
    val roomViewModel: RoomViewModel,
    val context: Context,
    val liveViewModel: LiveMultiMicViewModel,
    val micState: State<LiveMultiMicBotActParam>,
) : SeatCallbacks {
    override fun bindBlock(block: LayoutInfo.Block) {
        // An empty seat breaks the safe-call chain, so showUserInfo receives null.
        activity.userViewModel.showUserInfo(block.seatUser?.seatUserInfo?.userInfo)
    }

    /**
     * Both branches need a disconnected room, so with the room connected the toggle does nothing
     * here. For example, enabled=true while disconnected shows only the toast, and enabled=false
     * while disconnected requests the mic permission.
     */
    override fun onMicToggle(enabled: Boolean) {
        if (enabled && !roomViewModel.isRoomConnected()) {
            ToastHelper.show(R.string.chat_room_ntu_err)
        }
        if (!enabled && !roomViewModel.isRoomConnected()) {
            // Granted, the multi-mic state decides: connecting shows its dialog, ready applies to
            // join. A denial does nothing.
            RoomPermissions.requestMicPermission(
                context,
                {
                    // Any act state other than loading or ready leaves the granted permission
                    // unused.
                    when (micState.value.actState) {
                        ActState.LoadingState -> liveViewModel.showLiveAudienceApplyConnectingDialog(true)
                        ActState.ReadyState -> liveViewModel.audienceApplySitMic(true, MicApplyEvent.SourceType.MultiMic)
                        else -> {}
                    }
                },
                {},
            )
        }
    }
}
