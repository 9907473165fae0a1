/*
 * Opens the user's own room if its info is loaded, otherwise asks the view model to show the
 * create-room dialog; the processing flag is cleared either way, even when a step throws.
 */
package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel

fun enterMyRoomAndReset(
    chatRoomVM: ChatRoomViewModel,
    context: Context,
    isProcessing: MutableState<Boolean>,
) {
    try {
        // Both branches pass this same enter source.
        val launchSource = LiveChatroomEnterSource.MyselfRoom
        // Takes the flow's current value once, without collecting; null leads to the dialog
        // branch.
        val room: RoomProfileBinding? = chatRoomVM.userRoomInfo.stateFlow.value
        if (room != null) {
            CylaRaActivity.show(context, room, launchSource)
        } else {
            chatRoomVM.showCreateRoomDialog(
                ShowCreateChatRoomDialogState.Shown(launchSource)
            )
        }
    } finally {
        // Reset the processing flag so the action can run again
        isProcessing.value = false
    }
}
