/*
 * Shows the ranking screen that matches the local user's role in the current room.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.screen.LiveRoomRankingScreen
import com.obronix.av.room.presentation.dialog.screen.RoomRankingScreen

@Composable
fun RoomDialogContent(
    viewModels: CylaRaViewModels,
    onDismiss: () -> Unit
) {
    val roomViewModel = viewModels.activity.roomViewModel
    // Both screens get the same arguments.
    if (roomViewModel.isHost()) {
        LiveRoomRankingScreen(viewModels, roomViewModel.getAVRoomSession(), onDismiss = onDismiss)
    } else {
        RoomRankingScreen(viewModels, roomViewModel.getAVRoomSession(), onDismiss = onDismiss)
    }
}
