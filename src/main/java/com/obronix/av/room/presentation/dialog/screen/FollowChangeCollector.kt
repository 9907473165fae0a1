/*
 * Applies follow-status events to the matching user in each of the three ranking lists by writing
 * that entry's follow-state value. Lists are searched through their current State value, so the
 * lists shown at event time are the ones updated.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.runtime.State
import app.log.LogHub
import com.obronix.av.room.model.RoomRankingUser
import kotlinx.coroutines.flow.FlowCollector

class FollowChangeCollector<T>(
    private val dailyRankingList: State<RoomRankingUser>,
    private val weeklyRankingList: State<RoomRankingUser>,
    private val monthRankingList: State<RoomRankingUser>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Pair of (user id, follow status)
        val pair = value as Pair<*, *>
        // Statuses 1 and 3 mean followed, and any other number means not followed; for example,
        // (42L, 3) sets true for uid 42 and (42L, 2) sets false.
        val isFollowed = (pair.second as Number).toInt() == 1 || (pair.second as Number).toInt() == 3
        LogHub.getNetworkLog().d("ChatRoomRankingScreen follow change ${pair.first} $isFollowed")
        // Only the first entry with that uid is changed, and entries whose userInfo is null never
        // match.
        dailyRankingList.value.rankInfos.firstOrNull {
            it.rankInfo.userInfo?.uid == (pair.first as Number).toLong()
        }?.let { userRank ->
            userRank.userInfo.followState.value = isFollowed
        }
        weeklyRankingList.value.rankInfos.firstOrNull {
            it.rankInfo.userInfo?.uid == (pair.first as Number).toLong()
        }?.let { userRank ->
            userRank.userInfo.followState.value = isFollowed
        }
        monthRankingList.value.rankInfos.firstOrNull {
            it.rankInfo.userInfo?.uid == (pair.first as Number).toLong()
        }?.let { userRank ->
            userRank.userInfo.followState.value = isFollowed
        }
    }
}
