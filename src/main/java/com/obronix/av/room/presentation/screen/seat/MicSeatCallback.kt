package com.obronix.av.room.presentation.screen.seat

import android.content.Context
import androidx.compose.runtime.MutableState
import callbacks.SeatCallbacks
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.micsticker.MicStickerAction
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.base.utils.ToastHelper

class MicSeatCallback(
    val activity: CylaRaViewModels,
    val roomViewModel: RoomViewModel,
    val context: Context,
    val liveViewModel: LiveMultiMicViewModel,
    val micState: MutableState<*>,
) : SeatCallbacks {
    override fun bindBlock(block: LayoutInfo.Block) {
        activity.userViewModel.showUserInfo(block.seatUser?.seatUserInfo?.userInfo)
    }

    /**
     * The two checks never both fire. Enabling while disconnected shows a toast, disabling while
     * disconnected asks for mic permission, and nothing happens while connected.
     */
    override fun onMicToggle(enabled: Boolean) {
        if (enabled && !roomViewModel.isRoomConnected()) {
            ToastHelper.show(R.string.chat_room_ntu_err)
        }
        if (!enabled && !roomViewModel.isRoomConnected()) {
            // Kind 0 of SeatActionLambda reports through ErrorReporter with the current multi-mic
            // enabled flag.
            RoomPermissions.requestMicPermission(
                context,
                MicStickerAction(liveViewModel, micState),
                SeatActionLambda(0, roomViewModel, liveViewModel),
            )
        }
    }
}
