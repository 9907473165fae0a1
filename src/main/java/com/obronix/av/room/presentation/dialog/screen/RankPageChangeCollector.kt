/*
 * Turns pager page indices into ranking fetches for the room session given at construction, so
 * each cycle's list is loaded only when its page is shown. The lists are read through their
 * current State value at each emission.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.runtime.State
import app.viewmodels.RoomViewModels
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.viewmodel.ranking.RoomRankingViewModel
import com.obronix.grpc.model.pbrankinglist.RankingCycleBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Page index 0 is daily, 1 is weekly and any other index is monthly. Each page change fetches that
 * cycle only if its list is still empty.
 */
class RankPageChangeCollector<T>(
    private val roomViewModels: RoomViewModels,
    private val roomRankingViewModel: RoomRankingViewModel,
    private val currentRoomEntity: RoomSessionEntity,
    private val dailyRankingList: State<RoomRankingUser>,
    private val weeklyRankingList: State<RoomRankingUser>,
    private val monthRankingList: State<RoomRankingUser>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-numeric value throws ClassCastException; negative indices and indices 2 and above,
        // such as 5, all take the monthly branch.
        when ((value as Number).toInt()) {
            0 -> {
                // A list that is still empty when its page is shown again, for example after a
                // fetch returned nothing, is requested again.
                if (dailyRankingList.value.rankInfos.isEmpty()) {
                    roomRankingViewModel.fetchRankingList(currentRoomEntity, RankingCycleBinding.RANKING_DAILY.value)
                }
            }

            1 -> {
                if (weeklyRankingList.value.rankInfos.isEmpty()) {
                    roomRankingViewModel.fetchRankingList(currentRoomEntity, RankingCycleBinding.RANKING_WEEK.value)
                }
            }

            else -> {
                // The monthly cycle follows the same rule as the daily and weekly cycles.
                if (monthRankingList.value.rankInfos.isEmpty()) {
                    roomRankingViewModel.fetchRankingList(
                        currentRoomEntity,
                        RankingCycleBinding.RANKING_MONTHLY.value
                    )
                }
            }
        }
    }
}
