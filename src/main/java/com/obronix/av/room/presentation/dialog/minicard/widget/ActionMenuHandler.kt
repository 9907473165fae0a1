/*
 * Reacts to a popup menu choice given as an Int code, then closes the menu by clearing the shared
 * visibility state. Code 1 forwards the current mute flag, code 2 either removes the user from the
 * mic at once or opens a confirmation dialog, and code 3 calls the room kick handler.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import android.content.Context
import androidx.compose.runtime.MutableState
import app.tracking.CompetitorEventLambda
import app.tracking.MultiEventHandler
import com.obronix.av.R
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

/**
 * ActionMenuHandler - Handles popup menu action selections
 *
 * Actions:
 * - 1: Mute/unmute microphone
 * - 2: Runs onKickMicUser directly, or asks for confirmation before onKickRoomConfirmed
 * - 3: Runs onKickRoom
 *
 * The menu is closed after every selection.
 */
class ActionMenuHandler(
    val onMuteChanged: (Boolean) -> Unit,
    val isMuted: Boolean,
    val skipConfirmDialog: Boolean,
    val onKickMicUser: () -> Unit,
    val context: Context,
    val onKickRoom: () -> Unit,
    val onKickRoomConfirmed: () -> Unit,
    val isDialogVisible: MutableState<Boolean>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any argument that is not an Int, including null, makes this cast throw before the menu
        // is closed.
        val action: Int = p1 as Int

        when (action) {
            1 -> onMuteChanged(isMuted)
            2 -> if (skipConfirmDialog) {
                onKickMicUser()
            } else {
                val params = NormalDialog.Builder(
                    title = context.getString(R.string.room_kick_room_title),
                    content = context.getString(R.string.room_kick_room_content),
                    rightBtnString = context.getString(R.string.room_kick_room_med)
                )

                // onKickRoomConfirmed is not called here; it is handed to the dialog launcher
                // inside MultiEventHandler.
                NormalDialog.NormalDialogLauncher.show(
                    context,
                    params,
                    CompetitorEventLambda(2),
                    MultiEventHandler(onKickRoomConfirmed, 3)
                )
            }
            3 -> onKickRoom()
        }

        isDialogVisible.value = false
    }
}
