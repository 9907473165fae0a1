/*
 * Fetches the ranking list for the page the pager lands on, but only while that list is still
 * empty. Pages that are already loaded are not fetched again when revisited.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.runtime.State
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.viewmodel.ranking.RoomRankingViewModel
import com.obronix.grpc.model.pbrankinglist.RankingCycleBinding
import kotlinx.coroutines.flow.FlowCollector

class RankingCycleCollector<T>(
    private val model: RoomRankingViewModel,
    private val entity: RoomSessionEntity,
    private val sessionRankingList: State<RoomRankingUser>,
    private val dailyRankingList: State<RoomRankingUser>,
    private val monthRankingList: State<RoomRankingUser>
) : FlowCollector<T> {
    /**
     * Runs once for each distinct current page. A value that is not a Number throws
     * ClassCastException.
     */
    override suspend fun emit(value: T) {
        // The value must be a Number. 0 selects session, 1 selects monthly, and any other value
        // selects daily.
        when ((value as Number).toInt()) {
            0 -> {
                // An empty session list triggers a fetch. A filled list is reused, for example
                // when returning to page 0 after it has loaded.
                if (sessionRankingList.value.rankInfos.isEmpty())
                    model.fetchRankingList(entity, RankingCycleBinding.RANKING_SESSION.value)

            }
            1 -> {
                if (monthRankingList.value.rankInfos.isEmpty())
                    model.fetchRankingList(entity, RankingCycleBinding.RANKING_MONTHLY.value)

            }
            else -> {
                // Page 2 and every later page land here. For example, page 5 fetches the daily
                // list when it is empty.
                if (dailyRankingList.value.rankInfos.isEmpty())
                    model.fetchRankingList(entity, RankingCycleBinding.RANKING_DAILY.value)
            }
        }
    }

}
