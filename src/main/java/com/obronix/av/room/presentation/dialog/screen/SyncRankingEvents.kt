package com.obronix.av.room.presentation.dialog.screen

import analytics.EventTracker
import androidx.compose.runtime.State
import com.obronix.av.room.model.RoomRankingUser
import events.RankingListShowEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.V_2
import kotlinx.coroutines.launch
import app.viewmodels.RoomViewModels

/**
 * Tracks one show event per call, then starts follow syncing as a child of this scope. The syncing
 * stops when the scope is cancelled.
 */
internal fun CoroutineScope.syncRankingEvents(
    viewModels: RoomViewModels,
    sessionRankingList: State<RoomRankingUser>,
    dailyRankingList: State<RoomRankingUser>,
    monthRankingList: State<RoomRankingUser>
) {
    // Built before tracking, so the ids and host flag are read at call time.
    val show = RankingListShowEvent(
        viewModels.roomViewModel.currentLiveId(),
        viewModels.roomViewModel.roomSession().liveSessionId,
        viewModels.roomViewModel.isHost()
    )
    EventTracker.track { show }
    // launch returns at once, so this function does not wait for follow events.
    launch(V_2.a) {
        collectFollowState(viewModels, sessionRankingList, dailyRankingList, monthRankingList)
    }
}
