/*
 * Reads the current share list from state and passes it to ShareSheet, together with two callbacks
 * bound to viewModel. Reading state.value inside this composable makes it recompose whenever the
 * list is replaced.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.obronix.av.room.presentation.activity.ActivityActionCallback
import com.obronix.av.room.presentation.viewmodel.ShareRoomViewModel
import com.synomex.base.databean.ShareItemInfo

import app.tracking.RoomEventLambda

@Composable
fun ShareRoomListContent(
    state: MutableState<List<ShareItemInfo>>,
    viewModel: ShareRoomViewModel
) {
    val list = state.value
    // Both callbacks are remembered per viewModel, so ShareSheet receives stable instances until
    // the view model changes.
    val onItemClick = remember(viewModel) { RoomEventLambda(viewModel, 4) }
    val onInvite = remember(viewModel) { ActivityActionCallback(viewModel, 1) }
    ShareSheet(
        items = list,
        onItemClick = onItemClick,
        onShowInvite = onInvite
    )

}
