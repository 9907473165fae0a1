/*
 * Collects kick events that carry a uid. When the uid equals the shown user's, it increments
 * refreshRoomIsRoom, the counter that checkUserInRoom logs.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import app.log.LogHub
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(
    val userInfo: MutableState<AudioUserInfoBinding>,
    val refreshRoomIsRoom: MutableIntState,
) : FlowCollector<Number> {
    // Bumps the refresh counter when the emitted uid is the shown user
    override suspend fun emit(value: Number) {
        LogHub.roomLog().d("ShowUserInfoDialogView: ${value.toLong()} userInfo.value.uid:" + userInfo.value.uid)
        // Both sides are compared as Long, so an Int 5 matches a shown uid of 5L.
        if (value.toLong() == userInfo.value.uid) {
            refreshRoomIsRoom.intValue += 1
        }
    }
}
