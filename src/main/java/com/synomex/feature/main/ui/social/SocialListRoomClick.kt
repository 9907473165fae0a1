/*
 * Handles a tap on the create-room bubble. The tip is hidden first. If the user already has a
 * room, that room is opened; otherwise the create-room dialog is shown.
 */
package com.synomex.feature.main.ui.social

import android.content.Context
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel

suspend fun socialListRoomClick(model: ChatRoomViewModel, context: Context)  {
    model.setCreateRoomTipVisible(false)
    val source = LiveChatroomEnterSource.CreateRoomBubble
    // This reads the current value of the user's room flow once and does not subscribe to it; null
    // means there is no room to open.
    val roomRequest = model.userRoomInfo.flow.value
    if (roomRequest != null) {
        CylaRaActivity.Launcher.startCylaRa(
            context = context,
            request = roomRequest,
            enterSource = LiveChatroomEnterSource.MyselfRoom,
        )
    } else {
        // Only this branch uses the CreateRoomBubble source. Opening an existing room passes
        // MyselfRoom instead.
        model.showCreateRoomDialog(ShowCreateChatRoomDialogState.Shown(source))
    }
}
