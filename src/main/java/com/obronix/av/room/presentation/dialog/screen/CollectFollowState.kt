/*
 * Collects the user view model's follow events and passes each one to a FollowStateCollector,
 * which updates the three ranking lists. It suspends until that flow completes, throws or is
 * cancelled.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.runtime.State
import com.obronix.av.room.model.RoomRankingUser
import app.viewmodels.RoomViewModels
import com.obronix.av.room.presentation.dialog.userFollowEvents

/**
 * Collects follow state changes and syncs them into the local ranking lists.
 */
internal suspend fun collectFollowState(
    viewModels: RoomViewModels,
    sessionRankingList: State<RoomRankingUser>,
    dailyRankingList: State<RoomRankingUser>,
    monthRankingList: State<RoomRankingUser>
) {
    viewModels.userViewModel.userFollowEvents.collect(
        FollowStateCollector(sessionRankingList, dailyRankingList, monthRankingList)
    )
}
