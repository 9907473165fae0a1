/*
 * Connects the ranking screen's three list states to two streams: follow events from the user view
 * model and page changes from the pager. collectFollowChanges starts its work in the given scope
 * and returns at once. collectRankPageChanges suspends its caller until that caller is cancelled.
 * Both hand the same daily, weekly and monthly State holders to their collectors, which read the
 * current value on every event.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.viewmodels.RoomViewModels
import com.obronix.av.room.presentation.dialog.userFollowEvents
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.viewmodel.ranking.RoomRankingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun CoroutineScope.collectFollowChanges(
    viewModels: RoomViewModels,
    dailyRankingList: State<RoomRankingUser>,
    weeklyRankingList: State<RoomRankingUser>,
    monthRankingList: State<RoomRankingUser>
) {
    // The launched coroutine keeps collecting follow events until the receiver scope is cancelled.
    launch {
        viewModels.userViewModel.userFollowEvents.collect(
            FollowChangeCollector(dailyRankingList, weeklyRankingList, monthRankingList)
        )
    }
}

suspend fun collectRankPageChanges(
    pagerState: PagerState,
    viewModels: RoomViewModels,
    rankViewModel: RoomRankingViewModel,
    roomSession: RoomSessionEntity,
    dailyRankingList: State<RoomRankingUser>,
    weeklyRankingList: State<RoomRankingUser>,
    monthRankingList: State<RoomRankingUser>
) {
    // The starting page is emitted first, so its list is fetched at once if empty;
    // distinctUntilChanged keeps one page from being handled twice in a row.
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collect(
            RankPageChangeCollector(
                viewModels,
                rankViewModel,
                roomSession,
                dailyRankingList,
                weeklyRankingList,
                monthRankingList
            )
        )
}

suspend fun scrollToRankPage(pagerState: PagerState, index: Int) {
    // Suspends until the scroll animation finishes or is cancelled.
    pagerState.animateScrollToPage(index)
}
