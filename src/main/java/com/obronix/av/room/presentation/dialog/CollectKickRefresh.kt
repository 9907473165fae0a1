/*
 * Suspends until kickEventFlow completes or the coroutine is cancelled. Each emitted uid goes to a
 * RefreshCollector, which increments refreshRoomIsRoom when the uid matches the shown user.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal suspend fun collectKickRefresh(
    userViewModel: UserViewModel,
    userInfo: MutableState<AudioUserInfoBinding>,
    refreshRoomIsRoom: MutableIntState,
) {
    userViewModel.kickEventFlow.collect(
        RefreshCollector(
            userInfo = userInfo,
            refreshRoomIsRoom = refreshRoomIsRoom
        )
    )
}
