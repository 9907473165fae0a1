/*
 * Suspends until actionEventFlow completes or the coroutine is cancelled. Each event goes to a
 * FollowStatusCollector, which updates followStatus and refreshIndex when the event names the
 * shown user.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal suspend fun collectFollowStatus(
    userViewModel: UserViewModel,
    userInfo: MutableState<AudioUserInfoBinding>,
    followStatus: MutableState<Int>,
    refreshIndex: MutableIntState,
) {
    userViewModel.actionEventFlow.collect(
        FollowStatusCollector(
            refreshIndex = refreshIndex,
            userInfo = userInfo,
            followStatus = followStatus
        )
    )
}
