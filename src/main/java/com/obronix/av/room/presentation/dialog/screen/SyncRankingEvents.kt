package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.runtime.State
import com.obronix.av.room.model.RoomRankingUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.viewmodels.RoomViewModels

/**
 * Starts follow syncing as a child of this scope. The syncing stops when the scope is cancelled.
 */
internal fun CoroutineScope.syncRankingEvents(
    viewModels: RoomViewModels,
    sessionRankingList: State<RoomRankingUser>,
    dailyRankingList: State<RoomRankingUser>,
    monthRankingList: State<RoomRankingUser>
) {
    // launch returns at once, so this function does not wait for follow events.
    launch {
        collectFollowState(viewModels, sessionRankingList, dailyRankingList, monthRankingList)
    }
}
