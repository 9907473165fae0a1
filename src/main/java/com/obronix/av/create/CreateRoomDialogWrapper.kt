/*
 * Draws the create-room content at scaled size. It builds one CreateRoomAction per composition and
 * passes the dismiss callback on to it as the room-creation failure handler.
 */
package com.obronix.av.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.synomex.base.widget.compose.ScaledContent

@Composable
fun CreateRoomDialogWrapper(
    viewModel: CreateRoomViewModel,
    onDismiss: () -> Unit,
    shownState: ShowCreateChatRoomDialogState.Shown,
    visibleState: MutableState<Boolean>
) {
    ScaledContent {
        // visibleState is not a key here, so a new state object alone keeps the earlier action and
        // its old state.
        val action = remember(viewModel, onDismiss, shownState) {
            CreateRoomAction(visibleState, viewModel, shownState, onDismiss)
        }
        CreateRoomContent(viewModel, action)
    }
}
