package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.viewmodel.ranking.RoomRankingViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectRankingCycle(
    pagerState: androidx.compose.foundation.pager.PagerState,
    rankViewModel: RoomRankingViewModel,
    roomSession: RoomSessionEntity,
    sessionRankingList: State<RoomRankingUser>,
    dailyRankingList: State<RoomRankingUser>,
    monthRankingList: State<RoomRankingUser>
) {
    // Each new current page is passed on. RankingCycleCollector maps 0 and 1 to session and monthly,
    // and anything else to daily.
    snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect(
        RankingCycleCollector(rankViewModel, roomSession, sessionRankingList, dailyRankingList, monthRankingList)
    )
}
